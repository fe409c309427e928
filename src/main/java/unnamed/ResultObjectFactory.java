/*
 * Supplies a new ResultViewDispatcher whenever this factory's dispatcher is requested.
 */
package unnamed;

public class ResultObjectFactory extends ObjectFactory {

    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new ResultViewDispatcher();
    }
}
