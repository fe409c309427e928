// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

import java.util.List;

/** Decides which view events a view state keeps for replay. */
public interface StateStrategy {
    <V extends MvpView> void beforeApply(List<ViewEvent<V>> kept, ViewEvent<V> event);

    <V extends MvpView> void afterApply(List<ViewEvent<V>> kept, ViewEvent<V> event);
}
