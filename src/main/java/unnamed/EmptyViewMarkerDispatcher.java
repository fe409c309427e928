package unnamed;

/**
 * View state for {@link ViewMarker}, which declares no commands of its own.
 */
public class EmptyViewMarkerDispatcher extends ViewDispatcherBase<ViewMarker> implements ViewMarker {
}
