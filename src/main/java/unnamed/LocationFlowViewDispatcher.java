/*
 * Turns each LocationSetupView call into an event object and forwards the call to every attached
 * view. For each interface method, an inner ViewEvent subclass keeps the call's arguments in final
 * fields and can replay the call on one view through dispatch. The matching override builds that
 * event and hands it to eventQueue.beforeApply. It then calls the same method directly on each
 * entry of views and hands the same event to eventQueue.afterApply. When views is null or empty
 * the method returns right after beforeApply, so afterApply is skipped. All fourteen events use
 * SingleTagStrategy, with a tag equal to the name of the method they replay.
 */
package unnamed;

/**
 * Implements LocationSetupView itself, so a caller can hold this dispatcher as if it were a single
 * view; views and eventQueue are inherited from ViewDispatcherBase.
 */
public class LocationFlowViewDispatcher extends ViewDispatcherBase<LocationSetupView> implements LocationSetupView {


    /**
     * As a non-static inner class, each event also holds a reference to this dispatcher; with no
     * arguments it carries only its tag and strategy.
     */
    public class StartMainActivityEvent extends ViewEvent<LocationSetupView> {

        StartMainActivityEvent() {
            // The strategy is passed as a Class object rather than an instance, and the tag string
            // is the name of the interface method.
            super("startMainActivity", SingleTagStrategy.class);
        }


        /**
         * Replays the call on one given view; the fan-out in startMainActivity below calls the
         * views directly and does not go through dispatch.
         */
        @Override
        public void dispatch(LocationSetupView view) {
            view.startMainActivity();
        }
    }

    @Override
    public void startMainActivity() {
        StartMainActivityEvent event = new StartMainActivityEvent();
        // beforeApply runs before the emptiness check, so the queue receives the event even when
        // no view is attached to take the call.
        eventQueue.beforeApply(event);

        // With views null or empty, no view is called and afterApply is never reached; for
        // example, a call made while no view is attached leaves its event having passed through
        // beforeApply only.
        if (views == null || views.isEmpty())
            return;
        
        // Views are called in the iteration order of views; if one throws, the remaining views are
        // skipped and afterApply does not run.
        for (LocationSetupView view : views) {
            view.startMainActivity();
        }
        // afterApply receives the very same event instance that was passed to beforeApply.
        eventQueue.afterApply(event);
    }


    public class ShowNoLocationEvent extends ViewEvent<LocationSetupView> {

        ShowNoLocationEvent() {
            super("showNoLocation", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.showNoLocation();
        }
    }

    @Override
    public void showNoLocation() {
        // A new event object is built on every call, so two calls in a row give two distinct
        // events carrying the same tag.
        ShowNoLocationEvent event = new ShowNoLocationEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.showNoLocation();
        }
        eventQueue.afterApply(event);
    }


    public class ShowLocationIsDefinedEvent extends ViewEvent<LocationSetupView> {

        ShowLocationIsDefinedEvent() {
            super("showLocationIsDefined", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.showLocationIsDefined();
        }
    }

    @Override
    public void showLocationIsDefined() {
        ShowLocationIsDefinedEvent event = new ShowLocationIsDefinedEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.showLocationIsDefined();
        }
        eventQueue.afterApply(event);
    }


    /**
     * Like every argument-free event in this class, OpenLocationDialogEvent differs from its
     * siblings only in its tag and in which view method dispatch calls.
     */
    public class OpenLocationDialogEvent extends ViewEvent<LocationSetupView> {

        OpenLocationDialogEvent() {
            super("openLocationDialog", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.openLocationDialog();
        }
    }

    @Override
    public void openLocationDialog() {
        OpenLocationDialogEvent event = new OpenLocationDialogEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.openLocationDialog();
        }
        eventQueue.afterApply(event);
    }


    public class OpenCalendarDialogEvent extends ViewEvent<LocationSetupView> {

        OpenCalendarDialogEvent() {
            super("openCalendarDialog", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.openCalendarDialog();
        }
    }

    @Override
    public void openCalendarDialog() {
        OpenCalendarDialogEvent event = new OpenCalendarDialogEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.openCalendarDialog();
        }
        eventQueue.afterApply(event);
    }


    public class ShowLoadingEvent extends ViewEvent<LocationSetupView> {

        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading build separate event classes with separate tags; neither
        // method checks or tracks whether loading is already shown.
        ShowLoadingEvent event = new ShowLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.showLoading();
        }
        eventQueue.afterApply(event);
    }


    public class HideLoadingEvent extends ViewEvent<LocationSetupView> {

        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingEvent event = new HideLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.hideLoading();
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorStringEvent extends ViewEvent<LocationSetupView> {

        /**
         * message is kept exactly as given; there is no null check, so a null message is stored
         * and passed on to each view unchanged.
         */
        public final java.lang.String message;

        ShowErrorStringEvent(String message) {
            // This event shares the tag showError with ShowErrorIntEvent; the two overloads are
            // told apart only by their event class and the field they carry.
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        // Java overload resolution sends a String argument here and an int to showError(int); each
        // overload builds its own event type.
        ShowErrorStringEvent event = new ShowErrorStringEvent(message);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.showError(message);
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorIntEvent extends ViewEvent<LocationSetupView> {

        /**
         * errorCode is a primitive, so the event holds the value as it was at call time.
         */
        public final int errorCode;

        ShowErrorIntEvent(int errorCode) {
            super("showError", SingleTagStrategy.class);
            this.errorCode = errorCode;
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.showError(errorCode);
        }
    }

    @Override
    public void showError(int errorCode) {
        ShowErrorIntEvent event = new ShowErrorIntEvent(errorCode);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.showError(errorCode);
        }
        eventQueue.afterApply(event);
    }


    public class NoNetworkConnectionEvent extends ViewEvent<LocationSetupView> {

        NoNetworkConnectionEvent() {
            // The tag is noNetworkConnectionError, the method name, not the class name
            // NoNetworkConnectionEvent.
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.noNetworkConnectionError();
        }
    }

    @Override
    public void noNetworkConnectionError() {
        NoNetworkConnectionEvent event = new NoNetworkConnectionEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (LocationSetupView view : views) {
            view.noNetworkConnectionError();
        }
        eventQueue.afterApply(event);
    }


    public class ShowLocationCityEvent extends ViewEvent<LocationSetupView> {
        /**
         * cityName holds the same String reference that was handed to showLocationCity; no check
         * is made on its value.
         */
        public final String cityName;

        ShowLocationCityEvent(String cityName) {
            super("showLocationCity", SingleTagStrategy.class);
            this.cityName = cityName;
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.showLocationCity(cityName);
        }
    }

    @Override
    public void showLocationCity(String cityName) {
        ShowLocationCityEvent event = new ShowLocationCityEvent(cityName);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;

        for (LocationSetupView view : views) {
            // Each view receives the method argument itself rather than event.cityName, though
            // both refer to the same string.
            view.showLocationCity(cityName);
        }
        eventQueue.afterApply(event);
    }


    public class OpenWelcomeDialogEvent extends ViewEvent<LocationSetupView> {

        OpenWelcomeDialogEvent() {
            super("openWelcomeDialog", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.openWelcomeDialog();
        }
    }

    @Override
    public void openWelcomeDialog() {
        OpenWelcomeDialogEvent event = new OpenWelcomeDialogEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;

        for (LocationSetupView view : views) {
            view.openWelcomeDialog();
        }
        eventQueue.afterApply(event);
    }


    public class OpenSaveDialogEvent extends ViewEvent<LocationSetupView> {

        OpenSaveDialogEvent() {
            super("openSaveDialog", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.openSaveDialog();
        }
    }

    @Override
    public void openSaveDialog() {
        OpenSaveDialogEvent event = new OpenSaveDialogEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;

        for (LocationSetupView view : views) {
            view.openSaveDialog();
        }
        eventQueue.afterApply(event);
    }


    public class ShowCityIsNotDefinedEvent extends ViewEvent<LocationSetupView> {

        ShowCityIsNotDefinedEvent() {
            super("showCityIsNotDefined", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(LocationSetupView view) {
            view.showCityIsNotDefined();
        }
    }

    @Override
    public void showCityIsNotDefined() {
        ShowCityIsNotDefinedEvent event = new ShowCityIsNotDefinedEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;

        for (LocationSetupView view : views) {
            view.showCityIsNotDefined();
        }
        // afterApply is the last step and is reached only once every view in views has returned
        // normally.
        eventQueue.afterApply(event);
    }
}
