package unnamed;

public class ProfileSettingsObjectFactory extends ObjectFactory {

    /**
     * Returns a new ProfileSettingsViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new ProfileSettingsViewDispatcher();
    }
}
