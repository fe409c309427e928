package unnamed;

public class LoginObjectFactory extends ObjectFactory {

    /**
     * Returns a new LoginViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new LoginViewDispatcher();
    }
}
