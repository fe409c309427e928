package unnamed;

import android.view.View;

/**
 * The item holder DefaultViewHolderFactory makes: the view alone.
 */
class DefaultItemHolder extends ItemHolder {

    DefaultItemHolder(View view) {
        super(view);
    }
}
