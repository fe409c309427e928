// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

/** Describes one presenter field of a screen: how to make its presenter and how to set it. */
public abstract class PresenterField<T> {
    private final String tag;
    private final Class<? extends MvpPresenter<?>> presenterClass;

    protected PresenterField(String tag, PresenterType presenterType, String presenterId,
                             Class<? extends MvpPresenter<?>> presenterClass) {
        this.tag = tag;
        this.presenterClass = presenterClass;
    }

    public abstract void bind(T target, MvpPresenter<?> presenter);

    public abstract MvpPresenter<?> providePresenter(T target);

    public String getTag() {
        return tag != null ? tag : presenterClass.getName();
    }
}
