package unnamed;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

/**
 * Host for an AppCompatActivity on API 23 and up. Rationale dialogs use its support fragment
 * manager and the compat dialog fragment.
 */
class AppCompatActivityPermissionHost extends PermissionHostWithSupportFragmentManager<AppCompatActivity> {

    public AppCompatActivityPermissionHost(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public FragmentManager2 getSupportFragmentManager() {
        return getHost().getSupportFragmentManager();
    }


    @Override
    public void requestPermissions2(int requestCode, String... permissions) {
        PermissionCompat.requestPermissions(getHost(), permissions, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        return PermissionCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context.
        return getHost();
    }
}
