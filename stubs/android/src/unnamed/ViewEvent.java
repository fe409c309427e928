// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

/** One call of a view method, kept by a view state to repeat on a view. */
public abstract class ViewEvent<V extends MvpView> {
    private final String tag;
    private final Class<? extends StateStrategy> strategyType;

    protected ViewEvent(String tag, Class<? extends StateStrategy> strategyType) {
        this.tag = tag;
        this.strategyType = strategyType;
    }

    public abstract void dispatch(V view);

    public String getTag() {
        return tag;
    }

    public Class<? extends StateStrategy> getStrategyType() {
        return strategyType;
    }
}
