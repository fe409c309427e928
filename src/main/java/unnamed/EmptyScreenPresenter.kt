package unnamed

/**
 * Adds nothing to BasePresenter2; all behaviour comes from the base class.
 */
class EmptyScreenPresenter : BasePresenter2<ViewMarker>()
