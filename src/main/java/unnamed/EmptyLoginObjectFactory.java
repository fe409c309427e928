/*
 * Supplies a new EmptyLoginViewDispatcher each time a dispatcher is requested.
 */
package unnamed;

public class EmptyLoginObjectFactory extends ObjectFactory {

    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new EmptyLoginViewDispatcher();
    }
}
