/*
 * Wraps an Activity or Fragment so that permission code can get a Context, request permissions,
 * check whether a rationale is due and show one, whatever the host type. The static create
 * overloads pick the subclass from the SDK level and host type, and return a legacy host below API
 * 23. requestWithRationale ties the abstract operations together: it asks shouldShowRationale for
 * each permission, then either shows the rationale dialog or requests at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

public abstract class PermissionHost<T> {

    /**
     * Below API 23 the result is always legacy. On API 23 and above an AppCompatActivity gets the
     * support-fragment variant and any other activity the framework one; the instanceof test must
     * come before the fallback, since every AppCompatActivity is also an Activity.
     */
    public static PermissionHost<? extends Activity> create(Activity host) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHost<>(host);

        } else if (host instanceof AppCompatActivity) {
            return new AppCompatActivityPermissionHost((AppCompatActivity) host);

        } else {
            return new ActivityPermissionHost(host);
        }
    }

    /**
     * Same SDK split for support fragments; the result wraps the fragment as given.
     */
    public static PermissionHost<android.support.v4.app.Fragment> create(android.support.v4.app.Fragment host) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHost<>(host);

        } else {
            return new SupportFragmentPermissionHost(host);
        }
    }

    public static PermissionHost<Fragment> create(Fragment fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHost<>(fragment);

        } else {
            return new FragmentPermissionHost(fragment);
        }
    }

    private T host;

    public PermissionHost(T host) {
        this.host = host;
    }

    public T getHost() {
        return host;
    }

    public abstract Context getContext();

    public abstract void requestPermissions(int requestCode, String... permissions);

    public abstract void showRationale(String title,
                                       String rationale,
                                       String positiveButton,
                                       int theme,
                                       int requestCode,
                                       String... permissions);

    /**
     * Stops at the first permission that needs a rationale. For an empty array it returns false,
     * so requestWithRationale then requests an empty set.
     */
    private boolean anyShouldShowRationale(String... perms) {
        for (String perm : perms) {
            final boolean hasPerm = shouldShowRationale(perm);
            if (hasPerm) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean shouldShowRationale(String perm);

    /**
     * Request permissions immediately, but if a permission was previously denied, show rationale
     * before requesting again.
     */
    public void requestWithRationale(String title,
                                     String rationale,
                                     String positiveButton,
                                     int theme,
                                     int requestCode,
                                     String... permissions) {
        // Example: with two permissions where only the second needs a rationale, the dialog is
        // shown for both and nothing is requested yet. On a legacy host this reaches
        // requestPermissions, which throws.
        if (anyShouldShowRationale(permissions)) {
            showRationale(title, rationale, positiveButton, theme, requestCode, permissions);
        } else {
            requestPermissions(requestCode, permissions);
        }
    }
}
