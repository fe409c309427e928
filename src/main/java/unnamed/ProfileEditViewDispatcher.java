/*
 * Passes profile editing commands on to each attached ProfileEditView and brackets delivery with
 * eventCache.beforeApply and afterApply. Each public method wraps its arguments in an inner event
 * carrying a tag and SingleTagStrategy, which every event in this dispatcher uses. It then calls
 * the same method on every view. beforeApply always runs; afterApply runs only after a loop over a
 * non-null, non-empty views collection. An event's dispatch calls the view method again with its
 * captured value, so a boolean such as isPush is replayed exactly as given.
 */
package unnamed;

public class ProfileEditViewDispatcher extends ViewDispatcherBase<ProfileEditView> implements ProfileEditView {
    @Override
    public void showUserData(User user) {
        // The user object is stored in the event by reference, so later changes to it are visible
        // through userData.
        ShowUserDataEvent cmd = new ShowUserDataEvent(user);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.showUserData(user);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void setPushStatus(boolean isPush) {
        // isPush is a primitive, so the event holds the value as it was at call time, unlike the
        // User reference in showUserData.
        SetPushStatusEvent cmd = new SetPushStatusEvent(isPush);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.setPushStatus(isPush);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void closeEditFragment() {
        // No data is carried; with no views attached the event still goes to beforeApply, but no
        // view's closeEditFragment is called.
        CloseEditFragmentEvent cmd = new CloseEditFragmentEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.closeEditFragment();
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showEmailCheckResult(boolean isComplete) {
        // Email and phone results are separate events with their own tags, so neither shares a tag
        // with the other.
        ShowEmailCheckResultEvent cmd = new ShowEmailCheckResultEvent(isComplete);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.showEmailCheckResult(isComplete);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showPhoneCheckResult(boolean isComplete) {
        // Same steps as the email check: capture the boolean, record, deliver, then afterApply if
        // a view was present.
        ShowPhoneCheckResultEvent cmd = new ShowPhoneCheckResultEvent(isComplete);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.showPhoneCheckResult(isComplete);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading use distinct tags rather than one shared tag.
        ShowLoadingEvent cmd = new ShowLoadingEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.showLoading();
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingEvent cmd = new HideLoadingEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.hideLoading();
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorMessageEvent cmd = new ShowErrorMessageEvent(message);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.showError(message);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showError(int messageResourceId) {
        // Shares the showError tag with the String overload.
        ShowErrorCodeEvent cmd = new ShowErrorCodeEvent(messageResourceId);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.showError(messageResourceId);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void noNetworkConnectionError() {
        NoNetworkConnectionEvent cmd = new NoNetworkConnectionEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ProfileEditView view : views) {
                view.noNetworkConnectionError();
            }
            eventCache.afterApply(cmd);
        }
    }

    /**
     * Inner class tied to this dispatcher; unrelated to the same-named classes in the other
     * dispatchers, which target other view types.
     */
    public class NoNetworkConnectionEvent extends ViewEvent<ProfileEditView> {
        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.noNetworkConnectionError();
        }
    }

    public class ShowErrorCodeEvent extends ViewEvent<ProfileEditView> {
        public final int messageResourceId;

        ShowErrorCodeEvent(int messageResourceId) {
            super("showError", SingleTagStrategy.class);
            this.messageResourceId = messageResourceId;
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.showError(messageResourceId);
        }
    }

    public class ShowErrorMessageEvent extends ViewEvent<ProfileEditView> {
        public final String message;

        ShowErrorMessageEvent(String message) {
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.showError(message);
        }
    }

    public class HideLoadingEvent extends ViewEvent<ProfileEditView> {
        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingEvent extends ViewEvent<ProfileEditView> {
        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.showLoading();
        }
    }

    public class ShowPhoneCheckResultEvent extends ViewEvent<ProfileEditView> {
        /**
         * Captures the boolean at construction; dispatch replays it unchanged.
         */
        public final boolean isComplete;

        ShowPhoneCheckResultEvent(boolean isComplete) {
            super("showPhoneCheckResult", SingleTagStrategy.class);
            this.isComplete = isComplete;
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.showPhoneCheckResult(isComplete);
        }
    }

    public class ShowEmailCheckResultEvent extends ViewEvent<ProfileEditView> {
        /**
         * Holds its own isComplete, independent of ShowPhoneCheckResultEvent's field of the same
         * name.
         */
        public final boolean isComplete;

        ShowEmailCheckResultEvent(boolean isComplete) {
            super("showEmailCheckResult", SingleTagStrategy.class);
            this.isComplete = isComplete;
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.showEmailCheckResult(isComplete);
        }
    }

    /**
     * Carries nothing; dispatch just calls closeEditFragment.
     */
    public class CloseEditFragmentEvent extends ViewEvent<ProfileEditView> {
        CloseEditFragmentEvent() {
            super("closeEditFragment", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.closeEditFragment();
        }
    }

    public class SetPushStatusEvent extends ViewEvent<ProfileEditView> {
        public final boolean isPush;

        SetPushStatusEvent(boolean isPush) {
            // Tag setPushStatus with SingleTagStrategy, like every event in this dispatcher.
            super("setPushStatus", SingleTagStrategy.class);
            this.isPush = isPush;
        }

        @Override
        public void dispatch(ProfileEditView view) {
            view.setPushStatus(isPush);
        }
    }

    /**
     * Not the same class as ChatViewDispatcher's ShowUserDataEvent despite the name: this one
     * targets ProfileEditView.
     */
    public class ShowUserDataEvent extends ViewEvent<ProfileEditView> {
        public final User userData;

        ShowUserDataEvent(User userData) {
            super("showUserData", SingleTagStrategy.class);
            this.userData = userData;
        }

        @Override
        public void dispatch(ProfileEditView view) {
            // Replays showUserData with the stored reference.
            view.showUserData(userData);
        }
    }
}
