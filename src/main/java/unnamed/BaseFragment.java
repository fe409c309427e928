/*
 * Base fragment for screens that report loading and errors. Every showError variant, and
 * noNetworkConnectionError through it, hides the loading indicator first; the message variants
 * then show a short Snackbar on the fragment's root view. The fragment also records when its view
 * was created, returns its own LifecycleRegistry and can send a view-started event through
 * AppsFlyer.
 */
package unnamed;

import android.arch.lifecycle.LifecycleRegistry;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import ru.garmevo.kinodating.R;

import java.util.Date;
import java.util.HashMap;

/**
 * Базовый класс вьюх.
 */

public abstract class BaseFragment extends FragmentBase implements LoadingView {

    /**
     * Epoch milliseconds set in onViewCreated; null until the first view exists and not cleared in
     * onDestroyView.
     */
    protected Long viewCreatedTime;

    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    public String getName(){
        return getClass().getName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreatedTime = new Date().getTime();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showError() {
        hideLoading();
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        showSnackbar(msg);
    }

    @Override
    public void showError(int msg) {
       hideLoading();
       showSnackbar(msg);
    }

    private void showSnackbar(int msg){
        // getView() is null before onCreateView and after onDestroyView, and Snackbar.make cannot
        // find a parent then, so these helpers must only run while the view exists.
        Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
    }

    private void showSnackbar(String msg){
        Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showSuccess(int msg) {
        showSnackbar(msg);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public void noNetworkConnectionError() {
        showError(R.string.error_no_network);
    }

    protected void sendViewStartedAnalytics(String viewName){
        HashMap<String, Object> params = new HashMap<>();
        // For viewName "Chat" the event is view_started with params {view_name=Chat}.
        params.put("view_name", viewName);
        com.appsflyer.AppsFlyerLib.getInstance().trackEvent(getContext(), "view_started", params);
    }
    
    /**
     * By default the back press is declined by returning false; a subclass can override this and
     * return true.
     */
    public boolean onBackPressed(){ return false; }

    /**
     * The fragment's view; throws when called outside onCreateView..onDestroyView.
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view now.");
        }
        return view;
    }

}
