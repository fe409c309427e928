package unnamed;

import android.view.View;

/**
 * Holds the view of one row.
 */
class RowHolder {
    final View view;

    RowHolder(View view) {
        this.view = view;
    }
}
