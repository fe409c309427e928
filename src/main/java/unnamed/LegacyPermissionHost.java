package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

/**
 * Host used below API 23, where permissions are granted at install time. Both request paths throw.
 */
class LegacyPermissionHost<T> extends PermissionHost<T> {

    public LegacyPermissionHost(T host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public void showRationale(String title,
                              String rationale,
                              String positiveButton,
                              int theme,
                              int requestCode,
                              String... permissions) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        // Always false, so requestWithRationale goes straight to requestPermissions and throws.
        // Callers must not request permissions through this host.
        return false;
    }

    @Override
    public Context getContext() {
        Context context;
        // The host type is checked in this order: Activity, then support Fragment, then Fragment.
        // Any other type throws.
        if (getHost() instanceof Activity) {
            context = (Context) getHost();

        } else if (getHost() instanceof android.support.v4.app.Fragment) {
            context = ((android.support.v4.app.Fragment) getHost()).getContext();

        } else if (getHost() instanceof Fragment) {
            context = ((Fragment) getHost()).getActivity();

        } else {
            throw new IllegalStateException("Unknown host: " + getHost());
        }
        return context;
    }
}
