package unnamed;

public class ProfileObjectFactory2 extends ObjectFactory {

    /**
     * Returns a new ProfileViewDispatcher2 on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new ProfileViewDispatcher2();
    }
}
