package ru.garmevo.kinodating.base;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;

import ru.garmevo.kinodating.R;
import unnamed.Detachable;
import unnamed.FragmentRouter;
import unnamed.LoadingView;
import unnamed.MvpDelegate;

/**
 * Base of the app's activities: runs the screen's presenters (MvpDelegate) through the activity
 * lifecycle, as FragmentBase does for fragments, and holds the screen's router, typed by the view
 * interface the router implements.
 */
public abstract class AppBaseActivity<V extends Detachable> extends AppCompatActivity implements LoadingView {

    private MvpDelegate mvpDelegate;
    private V router;

    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate(this);
        }
        return mvpDelegate;
    }

    public V getRouter() {
        return router;
    }

    /**
     * Makes the router through its (AppBaseActivity) constructor; it navigates in the given activity
     * until this one is destroyed.
     */
    @SuppressWarnings("unchecked")
    public void bindRouter(Class<? extends FragmentRouter> routerClass, AppBaseActivity<?> activity) {
        try {
            router = (V) routerClass.getConstructor(AppBaseActivity.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make router " + routerClass.getName(), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
        if (router != null) {
            router.detach();
            router = null;
        }
    }

    /** The activities' layouts have no progress view of their own; their fragments show progress. */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        showSnackbar(Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT));
    }

    @Override
    public void showError(int messageResId) {
        showSnackbar(Snackbar.make(findViewById(android.R.id.content), messageResId, Snackbar.LENGTH_SHORT));
    }

    private void showSnackbar(Snackbar snackbar) {
        hideLoading();
        snackbar.show();
    }

    @Override
    public void noNetworkConnectionError() {
        showError(R.string.error_no_network);
    }

    /** Sends the event "view_started" with the screen's name under the key "view_name". */
    public void sendViewStartedAnalytics(String viewName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("view_name", viewName);
        AppsFlyerLib.getInstance().trackEvent(this, "view_started", params);
    }
}
