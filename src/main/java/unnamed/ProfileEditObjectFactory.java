/*
 * Supplies a new ProfileEditViewDispatcher whenever a view dispatcher is requested.
 */
package unnamed;

public class ProfileEditObjectFactory extends ObjectFactory {

    @Override
    public ViewDispatcherBase<? extends MvpView> createViewDispatcher() {
        return new ProfileEditViewDispatcher();
    }
}
