// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The events a view state keeps, as each event's strategy decides. */
public class ViewEventQueue<V extends MvpView> {
    private final List<ViewEvent<V>> kept = new ArrayList<>();

    public void beforeApply(ViewEvent<V> event) {
        MvpRegistry.strategy(event.getStrategyType()).beforeApply(kept, event);
    }

    public void afterApply(ViewEvent<V> event) {
        MvpRegistry.strategy(event.getStrategyType()).afterApply(kept, event);
    }

    List<ViewEvent<V>> current() {
        return new ArrayList<>(kept);
    }

    /** Repeats on the view every kept event it has not seen yet. */
    void reapply(V view, List<ViewEvent<V>> seen) {
        for (ViewEvent<V> event : current()) {
            if (seen.contains(event)) {
                continue;
            }
            event.dispatch(view);
            afterApply(event);
        }
    }
}
