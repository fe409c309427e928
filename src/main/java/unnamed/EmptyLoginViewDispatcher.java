package unnamed;

/**
 * View state for {@link LoginViewMarker}, which declares no commands of its own.
 */
public class EmptyLoginViewDispatcher extends ViewDispatcherBase<LoginViewMarker> implements LoginViewMarker {
}
