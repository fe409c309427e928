/*
 * Supplies a new SignInViewDispatcher whenever this factory's dispatcher is requested.
 */
package unnamed;

public class SignInObjectFactory extends ObjectFactory {

    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new SignInViewDispatcher();
    }
}
