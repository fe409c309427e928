// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

/** Makes the view state of a presenter. */
public abstract class ObjectFactory {
    public abstract ViewDispatcherBase<? extends MvpView> createViewDispatcher();
}
