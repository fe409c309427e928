/*
 * Adapts AuthInteractorModule's provider method to Dagger's Factory interface so that a
 * GetAppTokenInteractor can be built from a registration repository and a user settings store.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a GetAppTokenInteractor through AuthInteractorModule.provideGetAppTokenInteractor from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvideGetAppTokenInteractorFactory implements Factory<GetAppTokenInteractor> {
  private final AuthInteractorModule module;

  private final Provider<RegistrationRepository> tokenCloudRepositoryProvider;

  /**
   * The field is named settingRepositoryProvider but typed as a UserSettingsStore provider, and
   * the type decides what is injected.
   */
  private final Provider<UserSettingsStore> settingRepositoryProvider;

  public ProvideGetAppTokenInteractorFactory(AuthInteractorModule module, Provider<RegistrationRepository> tokenCloudRepositoryProvider, Provider<UserSettingsStore> settingRepositoryProvider) {
    this.module = module;
    this.tokenCloudRepositoryProvider = tokenCloudRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public GetAppTokenInteractor get() {
    // The registration repository is resolved before the settings store, and both are fetched anew
    // on each call. A null interactor throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetAppTokenInteractor(tokenCloudRepositoryProvider.get(), settingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetAppTokenInteractor> create(AuthInteractorModule module, Provider<RegistrationRepository> tokenCloudRepositoryProvider, Provider<UserSettingsStore> settingRepositoryProvider) {
    return new ProvideGetAppTokenInteractorFactory(module, tokenCloudRepositoryProvider, settingRepositoryProvider);
  }
}
