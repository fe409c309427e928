package unnamed;

import android.view.View;

/**
 * Makes the holders for a row view and for an item view.
 */
abstract class ViewHolderFactory {

    public abstract RowHolder createRowHolder(View view);

    public abstract ItemHolder createItemHolder(View view);
}
