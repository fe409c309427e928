package unnamed;

/**
 * The view state ViewTransformer.captureState returns; nothing in the app implements or reads it.
 */
interface ViewState {
}
