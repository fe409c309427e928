/*
 * Adapts an AppCompatActivity to the permission host contract. It exposes the support fragment
 * manager, so the superclass shows the support rationale dialog there. Requests and rationale
 * checks still go through ActivityCompat, and the activity itself is the Context.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

class AppCompatActivityPermissionHost extends PermissionHostWithSupportFragmentManager<AppCompatActivity> {

    public AppCompatActivityPermissionHost(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getHost().getSupportFragmentManager();
    }


    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(getHost(), permissions, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public Context getContext() {
        return getHost();
    }
}
