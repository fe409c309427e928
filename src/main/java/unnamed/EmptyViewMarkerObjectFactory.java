/*
 * Supplies a new EmptyViewMarkerDispatcher whenever this factory's view dispatcher is requested.
 */
package unnamed;

public class EmptyViewMarkerObjectFactory extends ObjectFactory {

    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new EmptyViewMarkerDispatcher();
    }
}
