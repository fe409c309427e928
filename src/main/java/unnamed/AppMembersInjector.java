/*
 * Sets an App's activityInjector field: create or the constructor stores a provider, and each
 * injectMembers call casts its argument to App and assigns the current provider.get() result.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import android.app.Activity;

import ru.garmevo.kinodating.App;

public final class AppMembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Activity>> activityProvider;

  @Override
  public void injectMembers(Object instance) {
    // A non-App argument throws ClassCastException here; null passes the cast and is rejected with
    // NullPointerException in injectActivity.
    injectActivity((App) instance);
  }

  public AppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityProvider) {
    return new AppMembersInjector(activityProvider);
  }

  public void injectActivity(App instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityInjector = activityProvider.get();
  }
}
