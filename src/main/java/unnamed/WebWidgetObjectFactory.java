/*
 * Supplies a new WebWidgetViewDispatcher whenever this factory's dispatcher is requested.
 */
package unnamed;

public class WebWidgetObjectFactory extends ObjectFactory {

    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new WebWidgetViewDispatcher();
    }
}
