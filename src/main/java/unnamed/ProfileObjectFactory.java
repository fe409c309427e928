package unnamed;

public class ProfileObjectFactory extends ObjectFactory {

    /**
     * Returns a new ProfileViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new ProfileViewDispatcher();
    }
}
