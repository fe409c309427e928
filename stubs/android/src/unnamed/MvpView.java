// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

/** A screen interface that a presenter drives. */
public interface MvpView {
}
