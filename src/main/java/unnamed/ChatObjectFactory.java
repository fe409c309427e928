/*
 * Supplies a new ChatViewDispatcher each time a view dispatcher is requested.
 */
package unnamed;

public class ChatObjectFactory extends ObjectFactory {

    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new ChatViewDispatcher();
    }
}
