/*
 * Supplies a RegistrationRepository by handing a RegistrationApi, resolved on each get(), to the
 * RepositoryModule's provideRegistrationRepository. No instance is kept between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
    private final RepositoryModule module;
    private final Provider<RegistrationApi> registrationApiProvider;

    /**
     * The asserts check only when assertions are enabled.
     */
    public ProvideRegistrationRepositoryFactory(RepositoryModule module, Provider<RegistrationApi> registrationApiProvider) {
        assert module != null;
        this.module = module;
        assert registrationApiProvider != null;
        this.registrationApiProvider = registrationApiProvider;
    }

    @Override
    public RegistrationRepository get() {
        // checkNotNull turns a null module result into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRegistrationRepository(registrationApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegistrationRepository> create(RepositoryModule module, Provider<RegistrationApi> registrationApiProvider) {
        return new ProvideRegistrationRepositoryFactory(module, registrationApiProvider);
    }
}
