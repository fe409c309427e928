package unnamed;

public class MatchesObjectFactory extends ObjectFactory {

    /**
     * Returns a new MatchesViewDispatcher on every call, nothing cached.
     */
    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new MatchesViewDispatcher();
    }
}
