// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

import java.util.Iterator;
import java.util.List;

/** Keeps only the latest event of each tag, at the end of the queue. */
public class SingleTagStrategy implements StateStrategy {
    @Override
    public <V extends MvpView> void beforeApply(List<ViewEvent<V>> kept, ViewEvent<V> event) {
        for (Iterator<ViewEvent<V>> it = kept.iterator(); it.hasNext(); ) {
            if (it.next().getTag().equals(event.getTag())) {
                it.remove();
            }
        }
        kept.add(event);
    }

    @Override
    public <V extends MvpView> void afterApply(List<ViewEvent<V>> kept, ViewEvent<V> event) {
    }
}
