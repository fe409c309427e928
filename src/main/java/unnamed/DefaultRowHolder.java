package unnamed;

import android.view.View;

/**
 * The row holder DefaultViewHolderFactory makes: the view alone.
 */
class DefaultRowHolder extends RowHolder {

    DefaultRowHolder(View view) {
        super(view);
    }
}
