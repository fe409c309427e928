package unnamed;

public class UserProfileObjectFactory extends ObjectFactory {

    /**
     * Returns a new UserProfileViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new UserProfileViewDispatcher();
    }
}
