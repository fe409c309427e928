/*
 * Forwards each ProfileSettingsView call to every attached view and records the call as an event
 * for eventQueue. Each method builds its event and passes it to beforeApply, calls the method on
 * each view, then passes the event to afterApply. Each of the seven inner event classes stores the
 * call's arguments and replays them on one view through dispatch. All seven use SingleTagStrategy,
 * with a tag matching the method name. A null or empty views ends a call after beforeApply, so
 * afterApply is not reached.
 */
package unnamed;

/**
 * Implements ProfileSettingsView, so code that expects that view can be handed this dispatcher
 * instead.
 */
public class ProfileSettingsViewDispatcher extends ViewDispatcherBase<ProfileSettingsView> implements ProfileSettingsView {


    public class ShowUserDataEvent extends ViewEvent<ProfileSettingsView> {

        /**
         * userData keeps the User reference that was passed in, not a copy, so later changes to
         * that object show through when the event is dispatched.
         */
        public final User userData;

        ShowUserDataEvent(User userData) {
            super("showUserData", SingleTagStrategy.class);
            this.userData = userData;
        }


        @Override
        public void dispatch(ProfileSettingsView view) {
            view.showUserData(userData);
        }
    }

    @Override
    public void showUserData(User userData) {
        // The same User instance goes into the event and, in the loop, to each view.
        ShowUserDataEvent event = new ShowUserDataEvent(userData);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileSettingsView view : views) {
            view.showUserData(userData);
        }
        eventQueue.afterApply(event);
    }


    public class CloseFragmentEvent extends ViewEvent<ProfileSettingsView> {

        CloseFragmentEvent() {
            // This CloseFragmentEvent takes no arguments and uses the tag closeFragment, unlike
            // the one in UserProfileViewDispatcher.
            super("closeFragment", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(ProfileSettingsView view) {
            view.closeFragment();
        }
    }

    @Override
    public void closeFragment() {
        // closeFragment is forwarded like any other call; nothing here removes views or clears
        // eventQueue afterwards.
        CloseFragmentEvent event = new CloseFragmentEvent();
        eventQueue.beforeApply(event);

        // If no view is attached, the close request goes only through beforeApply, and no view is
        // told to close.
        if (views == null || views.isEmpty())
            return;
        
        for (ProfileSettingsView view : views) {
            view.closeFragment();
        }
        eventQueue.afterApply(event);
    }


    public class ShowLoadingEvent extends ViewEvent<ProfileSettingsView> {

        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(ProfileSettingsView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingEvent event = new ShowLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileSettingsView view : views) {
            view.showLoading();
        }
        // Reached only when views was non-null and non-empty and every showLoading call returned
        // normally.
        eventQueue.afterApply(event);
    }


    public class HideLoadingEvent extends ViewEvent<ProfileSettingsView> {

        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(ProfileSettingsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingEvent event = new HideLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileSettingsView view : views) {
            view.hideLoading();
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorStringEvent extends ViewEvent<ProfileSettingsView> {

        public final java.lang.String message;

        ShowErrorStringEvent(String message) {
            // Uses the same tag showError as ShowErrorIntEvent below.
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }


        @Override
        public void dispatch(ProfileSettingsView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(java.lang.String message) {
        ShowErrorStringEvent event = new ShowErrorStringEvent(message);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileSettingsView view : views) {
            view.showError(message);
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorIntEvent extends ViewEvent<ProfileSettingsView> {

        public final int errorCode;

        ShowErrorIntEvent(int errorCode) {
            super("showError", SingleTagStrategy.class);
            // The int is copied into the final field, so the event keeps the code as it was at the
            // call.
            this.errorCode = errorCode;
        }


        @Override
        public void dispatch(ProfileSettingsView view) {
            view.showError(errorCode);
        }
    }

    @Override
    public void showError(int errorCode) {
        ShowErrorIntEvent event = new ShowErrorIntEvent(errorCode);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        // Views are called in order; an exception from one stops the loop and skips afterApply.
        for (ProfileSettingsView view : views) {
            view.showError(errorCode);
        }
        eventQueue.afterApply(event);
    }


    public class NoNetworkConnectionEvent extends ViewEvent<ProfileSettingsView> {

        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(ProfileSettingsView view) {
            view.noNetworkConnectionError();
        }
    }

    @Override
    public void noNetworkConnectionError() {
        NoNetworkConnectionEvent event = new NoNetworkConnectionEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileSettingsView view : views) {
            view.noNetworkConnectionError();
        }
        // afterApply runs only after every attached view has handled the no-network call.
        eventQueue.afterApply(event);
    }


}
