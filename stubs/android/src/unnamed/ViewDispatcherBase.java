// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A presenter's view state: subclasses hand each view call to the attached views and to the event
 * queue; a view that attaches gets the kept events it has not seen.
 */
public abstract class ViewDispatcherBase<V extends MvpView> {
    protected final ViewEventQueue<V> eventQueue = new ViewEventQueue<>();
    protected final ViewEventQueue<V> eventCache = eventQueue;
    protected final Set<V> views = Collections.newSetFromMap(new WeakHashMap<V, Boolean>());
    private final Map<V, List<ViewEvent<V>>> seenByDetached = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public V asView() {
        return (V) this;
    }

    public void attachView(V view) {
        if (!views.add(view)) {
            return;
        }
        List<ViewEvent<V>> seen = seenByDetached.remove(view);
        eventQueue.reapply(view, seen == null ? Collections.<ViewEvent<V>>emptyList() : seen);
    }

    public void detachView(V view) {
        if (views.remove(view)) {
            seenByDetached.put(view, eventQueue.current());
        }
    }

    public void destroyView(V view) {
        seenByDetached.remove(view);
    }
}
