// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

import java.util.List;

/** Keeps every event, in order. */
public class AppendTagStrategy implements StateStrategy {
    @Override
    public <V extends MvpView> void beforeApply(List<ViewEvent<V>> kept, ViewEvent<V> event) {
        kept.add(event);
    }

    @Override
    public <V extends MvpView> void afterApply(List<ViewEvent<V>> kept, ViewEvent<V> event) {
    }
}
