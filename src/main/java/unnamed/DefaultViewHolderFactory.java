/*
 * Returns a ViewHolderFactory that wraps each given view in a new DefaultRowHolder or
 * DefaultItemHolder, with no further setup.
 */
package unnamed;

import android.view.View;

class DefaultViewHolderFactory extends ViewHolderFactory {

    @Override
    public RowHolder createRowHolder(View view) {
        return new DefaultRowHolder(view);
    }

    @Override
    public ItemHolder createItemHolder(View view) {
        return new DefaultItemHolder(view);
    }
}
