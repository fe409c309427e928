package unnamed;

/**
 * Calls ServiceModule2.provideUpdateProfileUseCase on every get() and keeps no result.
 */
public final class ModuleUpdateProfileUseCaseFactory implements Factory<UpdateProfileUseCase> {
  private final ServiceModule2 module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ModuleUpdateProfileUseCaseFactory(
      ServiceModule2 module,
      Provider<UserRepository> userRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // A null from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNull(
        module.provideUpdateProfileUseCase(
            userRepositoryProvider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateProfileUseCase> create(
      ServiceModule2 module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModuleUpdateProfileUseCaseFactory(module, userRepositoryProvider);
  }
}
