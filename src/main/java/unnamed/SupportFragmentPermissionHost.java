/*
 * Adapts a support-library Fragment to the permission host contract: requests and rationale checks
 * call the fragment's own methods, and rationale dialogs go on its child fragment manager.
 * getContext returns the hosting activity, which is null while the fragment is detached.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class SupportFragmentPermissionHost extends PermissionHostWithSupportFragmentManager<Fragment> {
    public SupportFragmentPermissionHost(Fragment host) {
        super(host);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getHost().getChildFragmentManager();
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        getHost().requestPermissions(permissions, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        return getHost().getActivity();
    }
}
