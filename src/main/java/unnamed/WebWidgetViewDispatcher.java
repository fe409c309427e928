/*
 * Forwards each WidgetView call to every attached view and records it in eventQueue as an event
 * able to replay the call on one view. Each of the six overrides builds its event and hands it to
 * beforeApply. It then calls the same method on each entry of views and hands the event to
 * afterApply. A null or empty views returns after beforeApply and skips afterApply. All events use
 * SingleTagStrategy, with the method name as tag.
 */
package unnamed;

public class WebWidgetViewDispatcher extends ViewDispatcherBase<WidgetView> implements WidgetView {


    public class LoadWebWidgetEvent extends ViewEvent<WidgetView> {

        /**
         * url is stored exactly as passed; nothing parses or checks it, so a null or malformed url
         * reaches the views unchanged.
         */
        public final String url;

        LoadWebWidgetEvent(String url) {
            super("loadWebWidget", SingleTagStrategy.class);
            this.url = url;
        }


        @Override
        public void dispatch(WidgetView view) {
            view.loadWebWidget(url);
        }
    }

    @Override
    public void loadWebWidget(String url) {
        LoadWebWidgetEvent event = new LoadWebWidgetEvent(url);
        // beforeApply is called before the guard, so the load request reaches the queue even when
        // no view is attached.
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (WidgetView view : views) {
            // With two views attached, each gets loadWebWidget with the same url, so the call runs
            // twice, once per view.
            view.loadWebWidget(url);
        }
        eventQueue.afterApply(event);
    }


    public class ShowLoadingEvent extends ViewEvent<WidgetView> {

        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(WidgetView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingEvent event = new ShowLoadingEvent();
        // A new loading event is built on every call; nothing here checks whether loading is
        // already shown.
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (WidgetView view : views) {
            view.showLoading();
        }
        eventQueue.afterApply(event);
    }


    public class HideLoadingEvent extends ViewEvent<WidgetView> {

        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(WidgetView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingEvent event = new HideLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (WidgetView view : views) {
            view.hideLoading();
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorStringEvent extends ViewEvent<WidgetView> {

        public final java.lang.String message;

        ShowErrorStringEvent(String message) {
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }


        @Override
        public void dispatch(WidgetView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(java.lang.String message) {
        ShowErrorStringEvent event = new ShowErrorStringEvent(message);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (WidgetView view : views) {
            view.showError(message);
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorIntEvent extends ViewEvent<WidgetView> {

        public final int errorCode;

        ShowErrorIntEvent(int errorCode) {
            // Uses the same showError tag as the String overload's event.
            super("showError", SingleTagStrategy.class);
            this.errorCode = errorCode;
        }


        @Override
        public void dispatch(WidgetView view) {
            view.showError(errorCode);
        }
    }

    @Override
    public void showError(int errorCode) {
        ShowErrorIntEvent event = new ShowErrorIntEvent(errorCode);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (WidgetView view : views) {
            // If one view throws here, the views after it get no error and afterApply is skipped.
            view.showError(errorCode);
        }
        eventQueue.afterApply(event);
    }


    public class NoNetworkConnectionEvent extends ViewEvent<WidgetView> {

        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(WidgetView view) {
            view.noNetworkConnectionError();
        }
    }

    @Override
    public void noNetworkConnectionError() {
        NoNetworkConnectionEvent event = new NoNetworkConnectionEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (WidgetView view : views) {
            view.noNetworkConnectionError();
        }
        // afterApply runs only once every attached view has handled noNetworkConnectionError.
        eventQueue.afterApply(event);
    }


}
