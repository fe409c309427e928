package unnamed;

/** Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project. */
public enum PresenterType {
    LOCAL
}
