/*
 * Declares Dagger Android injector builder types for SignInFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.login.SignInFragment;

public abstract class SignInFragmentSubcomponent {

  public interface Builder extends AndroidInjector<SignInFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
