package unnamed

/**
 * Marker interface: declares no members beyond those of MvpView.
 */
interface LoginViewMarker : MvpView
