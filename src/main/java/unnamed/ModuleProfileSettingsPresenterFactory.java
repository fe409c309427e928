package unnamed;

/**
 * Builds a ProfileSettingsPresenter through ServiceModule2. The use case and the UserRepository
 * come from separate providers, each queried on its own.
 */
public final class ModuleProfileSettingsPresenterFactory implements Factory<ProfileSettingsPresenter> {
  private final ServiceModule2 module;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<Dependency> dependencyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ModuleProfileSettingsPresenterFactory(
      ServiceModule2 module,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<Dependency> dependencyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider first fails when
    // get() is called.
    assert module != null;
    this.module = module;
    assert updateProfileUseCaseProvider != null;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileSettingsPresenter get() {
    // Each call queries every provider once, in parameter order. A null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProfileSettingsPresenter(
            updateProfileUseCaseProvider.get(),
            dependencyProvider.get(),
            userRepositoryProvider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileSettingsPresenter> create(
      ServiceModule2 module,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<Dependency> dependencyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModuleProfileSettingsPresenterFactory(module, updateProfileUseCaseProvider, dependencyProvider, userRepositoryProvider);
  }
}
