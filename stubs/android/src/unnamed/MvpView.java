package unnamed;

/** Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project. A screen interface that a presenter drives. */
public interface MvpView {
}
