/*
 * Declares Dagger Android injector builder types for LoginActivity; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.activity.LoginActivity;

public abstract class LoginActivitySubcomponent {

  public interface Builder extends AndroidInjector<LoginActivity> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
