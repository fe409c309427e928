/*
 * Adapts a framework Fragment to the permission host contract: requests and rationale checks call
 * the fragment's own methods, and rationale dialogs go on its child fragment manager. The hosting
 * activity is the Context, which is null while the fragment is detached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

class FragmentPermissionHost extends PermissionHostWithFragmentManager<Fragment> {

    public FragmentPermissionHost(Fragment fragment) {
        super(fragment);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getChildFragmentManager();
    }

    /**
     * Fragment.requestPermissions exists only from API 23, and PermissionHost.create builds this
     * host only on API 23 and above.
     */
    @SuppressLint("NewApi")
    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        getHost().requestPermissions(permissions, requestCode);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean shouldShowRationale(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        return getHost().getActivity();
    }
}
