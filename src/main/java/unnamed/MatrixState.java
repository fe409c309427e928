package unnamed;

/**
 * The matrix state ViewTransformer.getMatrix returns; nothing in the app implements or reads it.
 */
interface MatrixState {
}
