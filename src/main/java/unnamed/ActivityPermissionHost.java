/*
 * Adapts a framework Activity to the permission host contract: requests and rationale checks go
 * through ActivityCompat, the superclass shows rationale dialogs on the activity's framework
 * fragment manager, and the activity itself serves as the Context.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

class ActivityPermissionHost extends PermissionHostWithFragmentManager<Activity> {

    public ActivityPermissionHost(Activity activity) {
        super(activity);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getFragmentManager();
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
