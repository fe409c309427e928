package unnamed;

public class ProfileFieldEditObjectFactory extends ObjectFactory {

    /**
     * Returns a new ProfileFieldEditViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new ProfileFieldEditViewDispatcher();
    }
}
