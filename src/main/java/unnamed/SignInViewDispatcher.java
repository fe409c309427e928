/*
 * Forwards each SignInView call to every attached view and records it in eventQueue as an event
 * object able to replay it on one view. Each of the ten overrides builds its event and hands it to
 * beforeApply. It then calls the same method on each entry of views and hands the event to
 * afterApply. If views is null or empty, it returns after beforeApply and afterApply is skipped.
 * All events use SingleTagStrategy with the method name as tag, and only sendLoginStatusAnalytics
 * and the two showError overloads carry data.
 */
package unnamed;

/**
 * Implements SignInView, so callers can send sign-in screen calls here exactly as they would to a
 * single view.
 */
public class SignInViewDispatcher extends ViewDispatcherBase<SignInView> implements SignInView {


    public class StartMainActivityEvent extends ViewEvent<SignInView> {

        StartMainActivityEvent() {
            super("startMainActivity", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SignInView view) {
            view.startMainActivity();
        }
    }

    @Override
    public void startMainActivity() {
        // startMainActivity and startNotificationFragment are independent calls; the dispatcher
        // imposes no order between them and keeps no record of which has run.
        StartMainActivityEvent event = new StartMainActivityEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.startMainActivity();
        }
        eventQueue.afterApply(event);
    }


    public class StartNotificationFragmentEvent extends ViewEvent<SignInView> {

        StartNotificationFragmentEvent() {
            super("startNotificationFragment", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SignInView view) {
            view.startNotificationFragment();
        }
    }

    @Override
    public void startNotificationFragment() {
        StartNotificationFragmentEvent event = new StartNotificationFragmentEvent();
        eventQueue.beforeApply(event);

        // As elsewhere, returning here skips the loop and afterApply, while beforeApply has
        // already seen the event.
        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.startNotificationFragment();
        }
        eventQueue.afterApply(event);
    }


    public class ShowSignInSocialContainerEvent extends ViewEvent<SignInView> {

        ShowSignInSocialContainerEvent() {
            // showSignInSocialContainer and hideSignInSocialContainer are two separate events with
            // their own tags, not one event with a visibility argument.
            super("showSignInSocialContainer", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SignInView view) {
            view.showSignInSocialContainer();
        }
    }

    @Override
    public void showSignInSocialContainer() {
        ShowSignInSocialContainerEvent event = new ShowSignInSocialContainerEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.showSignInSocialContainer();
        }
        eventQueue.afterApply(event);
    }


    public class HideSignInSocialContainerEvent extends ViewEvent<SignInView> {

        HideSignInSocialContainerEvent() {
            super("hideSignInSocialContainer", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SignInView view) {
            view.hideSignInSocialContainer();
        }
    }

    @Override
    public void hideSignInSocialContainer() {
        HideSignInSocialContainerEvent event = new HideSignInSocialContainerEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.hideSignInSocialContainer();
        }
        eventQueue.afterApply(event);
    }


    public class SendLoginStatusAnalyticsEvent extends ViewEvent<SignInView> {

        /**
         * loggedIn is a primitive copied into the event, so it keeps the value from the call; true
         * and false are stored the same way.
         */
        public final boolean loggedIn;

        SendLoginStatusAnalyticsEvent(boolean loggedIn) {
            super("sendLoginStatusAnalytics", SingleTagStrategy.class);
            this.loggedIn = loggedIn;
        }


        @Override
        public void dispatch(SignInView view) {
            view.sendLoginStatusAnalytics(loggedIn);
        }
    }

    @Override
    public void sendLoginStatusAnalytics(boolean loggedIn) {
        SendLoginStatusAnalyticsEvent event = new SendLoginStatusAnalyticsEvent(loggedIn);
        // Analytics calls also pass through beforeApply first, so the event reaches the queue
        // whether or not a view is attached to send it.
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            // Each attached view receives the same loggedIn value; with two views attached,
            // sendLoginStatusAnalytics runs twice, once on each view.
            view.sendLoginStatusAnalytics(loggedIn);
        }
        eventQueue.afterApply(event);
    }


    public class ShowLoadingEvent extends ViewEvent<SignInView> {

        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SignInView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        // A new ShowLoadingEvent is created on every call, even when loading is already shown.
        ShowLoadingEvent event = new ShowLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.showLoading();
        }
        eventQueue.afterApply(event);
    }


    public class HideLoadingEvent extends ViewEvent<SignInView> {

        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SignInView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingEvent event = new HideLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.hideLoading();
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorStringEvent extends ViewEvent<SignInView> {

        public final java.lang.String message;

        ShowErrorStringEvent(String message) {
            // Shares the tag showError with ShowErrorIntEvent; the class of the event is what
            // separates them.
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }


        @Override
        public void dispatch(SignInView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(java.lang.String message) {
        ShowErrorStringEvent event = new ShowErrorStringEvent(message);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.showError(message);
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorIntEvent extends ViewEvent<SignInView> {

        public final int errorCode;

        ShowErrorIntEvent(int errorCode) {
            super("showError", SingleTagStrategy.class);
            // errorCode is stored as given, with no range check, so zero or negative codes pass
            // through to the views.
            this.errorCode = errorCode;
        }


        @Override
        public void dispatch(SignInView view) {
            view.showError(errorCode);
        }
    }

    @Override
    public void showError(int errorCode) {
        ShowErrorIntEvent event = new ShowErrorIntEvent(errorCode);
        eventQueue.beforeApply(event);

        // With no attached view, the error goes only through beforeApply and is never shown.
        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.showError(errorCode);
        }
        eventQueue.afterApply(event);
    }


    public class NoNetworkConnectionEvent extends ViewEvent<SignInView> {

        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SignInView view) {
            view.noNetworkConnectionError();
        }
    }

    @Override
    public void noNetworkConnectionError() {
        NoNetworkConnectionEvent event = new NoNetworkConnectionEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SignInView view : views) {
            view.noNetworkConnectionError();
        }
        // afterApply is reached only when every view has returned from noNetworkConnectionError.
        eventQueue.afterApply(event);
    }


}
