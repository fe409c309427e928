package unnamed;

import android.view.View;

/**
 * Holds the view of one item.
 */
class ItemHolder {
    final View view;

    ItemHolder(View view) {
        this.view = view;
    }
}
