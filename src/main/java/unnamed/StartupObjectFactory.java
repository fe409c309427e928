package unnamed;

public class StartupObjectFactory extends ObjectFactory {

    /**
     * Returns a new StartupViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new StartupViewDispatcher();
    }
}
