// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The view state of a presenter whose view has no written dispatcher: each call becomes an event
 * tagged with the method name (SingleTagStrategy), handed to the attached views and kept.
 */
final class ProxyViewDispatcher<V extends MvpView> extends ViewDispatcherBase<V> implements InvocationHandler {
    private final V proxy;

    @SuppressWarnings("unchecked")
    ProxyViewDispatcher(Class<V> viewClass) {
        proxy = (V) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class<?>[]{viewClass}, this);
    }

    @Override
    public V asView() {
        return proxy;
    }

    @Override
    public Object invoke(Object self, final Method method, final Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        ViewEvent<V> event = new ViewEvent<V>(method.getName(), SingleTagStrategy.class) {
            @Override
            public void dispatch(V view) {
                try {
                    method.invoke(view, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                }
            }
        };
        eventQueue.beforeApply(event);
        if (views.isEmpty()) {
            return null;
        }
        for (V view : views) {
            event.dispatch(view);
        }
        eventQueue.afterApply(event);
        return null;
    }
}
