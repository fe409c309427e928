// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Finds each screen's presenters binder and each presenter's view state (the *ObjectFactory
 * classes), keeps the presenters of live screens, and one instance of each state strategy.
 */
public final class MvpRegistry {
    /**
     * View states come only from the factory classes named in this fixed list, matched by the view
     * interfaces each dispatcher implements, and a listed class that can't be loaded is skipped;
     * Moxy instead finds a presenter's view state through the MoxyReflector class its annotation
     * processor generates, keyed by presenter class.
     */
    private static final String[] VIEW_STATE_FACTORIES = {
            "unnamed.ChatObjectFactory", "unnamed.EmptyLoginObjectFactory", "unnamed.EmptyViewMarkerObjectFactory",
            "unnamed.LocationFlowObjectFactory", "unnamed.StartupObjectFactory", "unnamed.MatchesObjectFactory",
            "unnamed.ProfileEditObjectFactory", "unnamed.ProfileFieldEditObjectFactory", "unnamed.UserProfileObjectFactory",
            "unnamed.ResultObjectFactory", "unnamed.SearchObjectFactory", "unnamed.SignInObjectFactory",
            "unnamed.ProfileSettingsObjectFactory", "unnamed.WebWidgetObjectFactory"};

    private static Map<Class<?>, ObjectFactory> factoriesByView;
    private static final Map<String, MvpPresenter<?>> presenters = new HashMap<>();
    private static final Map<Class<?>, StateStrategy> strategies = new HashMap<>();

    private MvpRegistry() {
    }

    static synchronized StateStrategy strategy(Class<? extends StateStrategy> type) {
        StateStrategy strategy = strategies.get(type);
        if (strategy == null) {
            strategy = newInstance(type);
            strategies.put(type, strategy);
        }
        return strategy;
    }

    /** The view state for a presenter class, chosen by the view interface its base is typed with. */
    @SuppressWarnings("unchecked")
    static synchronized <V extends MvpView> ViewDispatcherBase<V> createViewState(Class<?> presenterClass) {
        Class<V> viewClass = (Class<V>) viewClassOf(presenterClass);
        if (factoriesByView == null) {
            factoriesByView = new HashMap<>();
            for (String name : VIEW_STATE_FACTORIES) {
                ObjectFactory factory;
                try {
                    factory = (ObjectFactory) newInstance(Class.forName(name));
                } catch (ClassNotFoundException e) {
                    continue;
                }
                for (Class<?> view : factory.createViewDispatcher().getClass().getInterfaces()) {
                    if (!factoriesByView.containsKey(view)) {
                        factoriesByView.put(view, factory);
                    }
                }
            }
        }
        ObjectFactory factory = factoriesByView.get(viewClass);
        return factory != null ? (ViewDispatcherBase<V>) factory.createViewDispatcher() : new ProxyViewDispatcher<>(viewClass);
    }

    private static Class<?> viewClassOf(Class<?> presenterClass) {
        for (Class<?> c = presenterClass; c != MvpPresenter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type view = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (view instanceof Class) {
                    return (Class<?>) view;
                }
            }
        }
        throw new IllegalStateException(presenterClass + " names no view interface");
    }

    /** Sets the presenter fields of a screen, reusing those kept under its delegate tag. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static synchronized List<MvpPresenter<?>> bindPresenters(Object target, String delegateTag) {
        List<MvpPresenter<?>> bound = new ArrayList<>();
        PresenterBinder binder = findBinder(target.getClass());
        if (binder != null) {
            for (Object item : binder.getPresenterFields()) {
                PresenterField field = (PresenterField) item;
                String key = delegateTag + "/" + field.getTag();
                MvpPresenter<?> presenter = presenters.get(key);
                if (presenter == null) {
                    presenter = field.providePresenter(target);
                    presenters.put(key, presenter);
                }
                field.bind(target, presenter);
                bound.add(presenter);
            }
        }
        return bound;
    }

    private static PresenterBinder<?> findBinder(Class<?> targetClass) {
        for (Class<?> c = targetClass; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return (PresenterBinder<?>) newInstance(Class.forName(c.getName() + "$$PresentersBinder"));
            } catch (ClassNotFoundException ignored) {
                // try the superclass
            }
        }
        return null;
    }

    /** Drops the presenters kept for a screen that is gone for good. */
    static synchronized void release(String delegateTag) {
        for (Iterator<String> it = presenters.keySet().iterator(); it.hasNext(); ) {
            if (it.next().startsWith(delegateTag + "/")) {
                it.remove();
            }
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
