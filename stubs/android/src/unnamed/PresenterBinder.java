// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

import java.util.List;

/** Lists the presenter fields of one screen class (its X$$PresentersBinder). */
public abstract class PresenterBinder<T> {
    public abstract List<PresenterField<T>> getPresenterFields();
}
