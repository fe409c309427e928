package unnamed;

public class UserDataObjectFactory extends ObjectFactory {

    /**
     * Returns a new UserDataViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new UserDataViewDispatcher();
    }
}
