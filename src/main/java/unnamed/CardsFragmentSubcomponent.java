/*
 * Declares Dagger Android injector builder types for CardsFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.main.CardsFragment;

public abstract class CardsFragmentSubcomponent {

  public interface Builder extends AndroidInjector<CardsFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
