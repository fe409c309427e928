/*
 * Forwards each ProfileView call to every attached view and records it in eventQueue as an event
 * that can replay the call on one view. Each override builds its event and passes it to
 * beforeApply. It then calls the same method on each entry of views and passes the event to
 * afterApply. A null or empty views returns after beforeApply without calling afterApply. Unlike
 * the other dispatchers, the five profile-specific events use AppendTagStrategy, while the
 * loading, error and network events use SingleTagStrategy.
 */
package unnamed;

import android.view.ViewGroup;

import ru.garmevo.kinodating.ui.ui_model.profile.ProfileUiModel;

public class UserProfileViewDispatcher extends ViewDispatcherBase<ProfileView> implements ProfileView {


    public class ShowProfileDataEvent extends ViewEvent<ProfileView> {

        /**
         * model holds the ProfileUiModel reference that was passed in, not a copy.
         */
        public final ProfileUiModel model;

        ShowProfileDataEvent(ProfileUiModel model) {
            // AppendTagStrategy is chosen here, while showLoading further down uses
            // SingleTagStrategy; the strategy class is the only difference in how the two events
            // are built.
            super("showProfileData", AppendTagStrategy.class);
            this.model = model;
        }


        @Override
        public void dispatch(ProfileView view) {
            view.showProfileData(model);
        }
    }

    @Override
    public void showProfileData(ProfileUiModel model) {
        ShowProfileDataEvent event = new ShowProfileDataEvent(model);
        // beforeApply runs before the check on views, so the profile data event is handed to the
        // queue even when no view is attached.
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.showProfileData(model);
        }
        eventQueue.afterApply(event);
    }


    public class ShowMutualFragmentEvent extends ViewEvent<ProfileView> {

        /**
         * fragmentName is stored as given; a null or empty name passes through to dispatch and to
         * every view.
         */
        public final String fragmentName;

        ShowMutualFragmentEvent(String fragmentName) {
            super("showMutualFragment", AppendTagStrategy.class);
            this.fragmentName = fragmentName;
        }


        @Override
        public void dispatch(ProfileView view) {
            view.showMutualFragment(fragmentName);
        }
    }

    @Override
    public void showMutualFragment(String fragmentName) {
        ShowMutualFragmentEvent event = new ShowMutualFragmentEvent(fragmentName);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.showMutualFragment(fragmentName);
        }
        eventQueue.afterApply(event);
    }


    /**
     * Despite its class name, this event replays closeFragmentAfterPerformAction and carries an
     * int action; its tag is that method name.
     */
    public class CloseFragmentEvent extends ViewEvent<ProfileView> {

        /**
         * action is copied as an int, so the event keeps the value given at call time; no range
         * check is made on it.
         */
        public final int action;

        CloseFragmentEvent(int action) {
            super("closeFragmentAfterPerformAction", AppendTagStrategy.class);
            this.action = action;
        }


        @Override
        public void dispatch(ProfileView view) {
            view.closeFragmentAfterPerformAction(action);
        }
    }

    @Override
    public void closeFragmentAfterPerformAction(int action) {
        CloseFragmentEvent event = new CloseFragmentEvent(action);
        eventQueue.beforeApply(event);

        // If no view is attached, no view is asked to close and afterApply is not called for this
        // event.
        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.closeFragmentAfterPerformAction(action);
        }
        eventQueue.afterApply(event);
    }


    public class ShowSinglePaymentStatusEvent extends ViewEvent<ProfileView> {

        /**
         * container is an Android ViewGroup held by reference, so the event keeps that view group
         * reachable for as long as the event itself is referenced.
         */
        public final android.view.ViewGroup container;

        ShowSinglePaymentStatusEvent(ViewGroup container) {
            super("showSinglePaymentStatus", AppendTagStrategy.class);
            this.container = container;
        }


        @Override
        public void dispatch(ProfileView view) {
            view.showSinglePaymentStatus(container);
        }
    }

    @Override
    public void showSinglePaymentStatus(ViewGroup container) {
        ShowSinglePaymentStatusEvent event = new ShowSinglePaymentStatusEvent(container);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        // Every attached view receives the same container, so with two views attached both are
        // asked to show payment status in one ViewGroup.
        for (ProfileView view : views) {
            view.showSinglePaymentStatus(container);
        }
        eventQueue.afterApply(event);
    }


    public class ShowChatBtnEvent extends ViewEvent<ProfileView> {

        ShowChatBtnEvent() {
            // ShowChatBtnEvent carries no data but, like the other profile-specific events, uses
            // AppendTagStrategy.
            super("showChatBtn", AppendTagStrategy.class);
        }


        @Override
        public void dispatch(ProfileView view) {
            view.showChatBtn();
        }
    }

    @Override
    public void showChatBtn() {
        ShowChatBtnEvent event = new ShowChatBtnEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.showChatBtn();
        }
        eventQueue.afterApply(event);
    }


    public class ShowLoadingEvent extends ViewEvent<ProfileView> {

        ShowLoadingEvent() {
            // The loading events go back to SingleTagStrategy.
            super("showLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(ProfileView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingEvent event = new ShowLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.showLoading();
        }
        eventQueue.afterApply(event);
    }


    public class HideLoadingEvent extends ViewEvent<ProfileView> {

        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(ProfileView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingEvent event = new HideLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.hideLoading();
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorStringEvent extends ViewEvent<ProfileView> {

        public final java.lang.String message;

        ShowErrorStringEvent(String message) {
            // Shares the tag showError with ShowErrorIntEvent.
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }


        @Override
        public void dispatch(ProfileView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(java.lang.String message) {
        ShowErrorStringEvent event = new ShowErrorStringEvent(message);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.showError(message);
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorIntEvent extends ViewEvent<ProfileView> {

        public final int errorCode;

        ShowErrorIntEvent(int errorCode) {
            // The int code is copied into a final field, so later changes by the caller cannot
            // alter it.
            super("showError", SingleTagStrategy.class);
            this.errorCode = errorCode;
        }


        @Override
        public void dispatch(ProfileView view) {
            view.showError(errorCode);
        }
    }

    @Override
    public void showError(int errorCode) {
        ShowErrorIntEvent event = new ShowErrorIntEvent(errorCode);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.showError(errorCode);
        }
        eventQueue.afterApply(event);
    }


    public class NoNetworkConnectionEvent extends ViewEvent<ProfileView> {

        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(ProfileView view) {
            view.noNetworkConnectionError();
        }
    }

    @Override
    public void noNetworkConnectionError() {
        NoNetworkConnectionEvent event = new NoNetworkConnectionEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (ProfileView view : views) {
            view.noNetworkConnectionError();
        }
        // afterApply is reached only after each view has handled the call without throwing.
        eventQueue.afterApply(event);
    }


}
