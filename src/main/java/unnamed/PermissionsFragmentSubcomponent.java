/*
 * Declares Dagger Android injector builder types for PermissionsFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.login.PermissionsFragment;

public abstract class PermissionsFragmentSubcomponent {

  public interface Builder extends AndroidInjector<PermissionsFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
