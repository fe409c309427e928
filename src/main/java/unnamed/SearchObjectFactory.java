/*
 * Supplies a new SearchViewDispatcher whenever this factory's dispatcher is requested.
 */
package unnamed;

public class SearchObjectFactory extends ObjectFactory {

    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new SearchViewDispatcher();
    }
}
