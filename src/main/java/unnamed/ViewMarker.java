/*
 * Marks a view type that adds no methods to MvpView.
 */
package unnamed;

public interface ViewMarker extends MvpView {
}
