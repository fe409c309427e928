package unnamed;

public final class BaseUrlFactory implements Factory<Optional<String>> {
    private final ApiModule module;

    public BaseUrlFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * The null check covers only the Optional itself; an empty Optional passes through unchanged.
     */
    @Override
    public Optional<String> get() {
        return Preconditions.checkNotNull(
                module.provideStringTypeAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Optional<String>> create(ApiModule module) {
        return new BaseUrlFactory(module);
    }
}
