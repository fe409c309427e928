package unnamed;

public class LocationFlowObjectFactory extends ObjectFactory {

    /**
     * Returns a new LocationFlowViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new LocationFlowViewDispatcher();
    }
}
