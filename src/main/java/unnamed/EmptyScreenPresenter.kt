package unnamed

/**
 * Adds nothing to MvpPresenter; all behaviour comes from the base class.
 */
class EmptyScreenPresenter : MvpPresenter<ViewMarker>()
