/*
 * Declares Dagger Android injector builder types for MainActivity; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.activity.MainActivity;

public abstract class MainActivitySubcomponent {

  public interface Builder extends AndroidInjector<MainActivity> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
