/*
 * Base for hosts that use framework fragments: showRationale builds a framework rationale dialog
 * and shows it, under a fixed tag, on the manager the subclass returns from getFragmentManager.
 */
package unnamed;

import android.app.FragmentManager;

public abstract class PermissionHostWithFragmentManager<T> extends PermissionHost<T> {

    public PermissionHostWithFragmentManager(T host) {
        super(host);
    }

    @Override
    public void showRationale(String title,
                              String rationale,
                              String positiveButton,
                              int theme,
                              int requestCode,
                              String... permissions) {
        // This newInstance takes the message first and the title third, so rationale and title are
        // passed in that order.
        PermissionRationaleDialogFragment
                .newInstance(rationale, positiveButton, title, theme, requestCode, permissions)
                .showIfAllowed(getFragmentManager(), "RationaleDialogFragment");
    }

    public abstract FragmentManager getFragmentManager();
}
