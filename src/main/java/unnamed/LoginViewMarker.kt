package unnamed

/**
 * Marker interface: declares no members beyond those of ug.
 */
interface LoginViewMarker : MvpView
