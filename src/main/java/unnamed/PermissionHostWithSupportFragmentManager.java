/*
 * Base for hosts that use support-library fragments: showRationale builds the support rationale
 * dialog and shows it, under a fixed tag, on the manager from getSupportFragmentManager.
 */
package unnamed;

public abstract class PermissionHostWithSupportFragmentManager<T> extends PermissionHost<T> {

    public PermissionHostWithSupportFragmentManager(T host) {
        super(host);
    }

    @Override
    public void showRationale(String title,
                              String rationale,
                              String positiveButton,
                              int theme,
                              int requestCode,
                              String... permissions) {
        // The compat newInstance takes the title first, unlike the framework dialog, and reorders
        // the values itself into RationaleDialogArguments.
        PermissionRationaleDialogFragmentCompat
                .newInstance(title, rationale, positiveButton, theme, requestCode, permissions)
                .showIfAllowed(getSupportFragmentManager(), "RationaleDialogFragmentCompat");
    }

    public abstract android.support.v4.app.FragmentManager getSupportFragmentManager();
}
