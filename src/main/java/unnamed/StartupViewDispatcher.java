/*
 * Sends startup screen commands to each attached StartupView, calling eventCache.beforeApply
 * before delivery. afterApply follows delivery, but only once at least one view has been called.
 * Each inner event stores its argument if it has one, a tag and SingleTagStrategy, which every
 * event here uses, and replays the view call from dispatch. With no views, a command only reaches
 * beforeApply.
 */
package unnamed;

public class StartupViewDispatcher extends ViewDispatcherBase<StartupView> implements StartupView {
    @Override
    public void startFragment(boolean flag) {
        // flag is a primitive boolean, so the event holds its value as of this call.
        StartFragmentEvent cmd = new StartFragmentEvent(flag);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (StartupView view : views) {
                view.startFragment(flag);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showUserAvatar(String avatarUrl) {
        // avatarUrl is passed as given, null included; neither the dispatcher nor the event checks
        // it.
        ShowUserAvatarEvent cmd = new ShowUserAvatarEvent(avatarUrl);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (StartupView view : views) {
                view.showUserAvatar(avatarUrl);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showAddUserDataAlertDialog(int stringId) {
        // stringId is an int passed straight to the view; the dispatcher does no lookup or check
        // on it.
        ShowAddUserDataAlertDialogEvent cmd = new ShowAddUserDataAlertDialogEvent(stringId);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (StartupView view : views) {
                view.showAddUserDataAlertDialog(stringId);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void startFromLoginActivity() {
        // No arguments: the event only marks the call for the cache and the views.
        StartFromLoginActivityEvent cmd = new StartFromLoginActivityEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (StartupView view : views) {
                view.startFromLoginActivity();
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingEvent cmd = new ShowLoadingEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (StartupView view : views) {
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
            for (StartupView view : views) {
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
            for (StartupView view : views) {
                view.showError(message);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showError(int messageResourceId) {
        ShowErrorCodeEvent cmd = new ShowErrorCodeEvent(messageResourceId);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (StartupView view : views) {
                view.showError(messageResourceId);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void noNetworkConnectionError() {
        // Same order as every method here: build, beforeApply, guarded loop, afterApply.
        NoNetworkConnectionEvent cmd = new NoNetworkConnectionEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (StartupView view : views) {
                view.noNetworkConnectionError();
            }
            eventCache.afterApply(cmd);
        }
    }

    /**
     * The inner events are declared in a different order from the methods above; declaration order
     * has no effect on delivery.
     */
    public class HideLoadingEvent extends ViewEvent<StartupView> {
        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(StartupView view) {
            view.hideLoading();
        }
    }

    public class NoNetworkConnectionEvent extends ViewEvent<StartupView> {
        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(StartupView view) {
            view.noNetworkConnectionError();
        }
    }

    public class ShowAddUserDataAlertDialogEvent extends ViewEvent<StartupView> {
        /**
         * The int given to showAddUserDataAlertDialog, replayed unchanged by dispatch.
         */
        public final int stringId;

        ShowAddUserDataAlertDialogEvent(int stringId) {
            super("showAddUserDataAlertDialog", SingleTagStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void dispatch(StartupView view) {
            view.showAddUserDataAlertDialog(stringId);
        }
    }

    public class ShowErrorMessageEvent extends ViewEvent<StartupView> {
        public final String message;

        ShowErrorMessageEvent(String message) {
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }

        @Override
        public void dispatch(StartupView view) {
            view.showError(message);
        }
    }

    public class ShowErrorCodeEvent extends ViewEvent<StartupView> {
        public final int messageResourceId;

        ShowErrorCodeEvent(int messageResourceId) {
            // Shares the showError tag with ShowErrorMessageEvent.
            super("showError", SingleTagStrategy.class);
            this.messageResourceId = messageResourceId;
        }

        @Override
        public void dispatch(StartupView view) {
            view.showError(messageResourceId);
        }
    }

    public class ShowLoadingEvent extends ViewEvent<StartupView> {
        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(StartupView view) {
            view.showLoading();
        }
    }

    public class ShowUserAvatarEvent extends ViewEvent<StartupView> {
        public final String avatarUrl;

        ShowUserAvatarEvent(String avatarUrl) {
            super("showUserAvatar", SingleTagStrategy.class);
            this.avatarUrl = avatarUrl;
        }

        @Override
        public void dispatch(StartupView view) {
            view.showUserAvatar(avatarUrl);
        }
    }

    public class StartFragmentEvent extends ViewEvent<StartupView> {
        public final boolean flag;

        StartFragmentEvent(boolean flag) {
            // Tag startFragment with SingleTagStrategy, storing the flag as given.
            super("startFragment", SingleTagStrategy.class);
            this.flag = flag;
        }

        @Override
        public void dispatch(StartupView view) {
            view.startFragment(flag);
        }
    }

    public class StartFromLoginActivityEvent extends ViewEvent<StartupView> {
        StartFromLoginActivityEvent() {
            // Tag startFromLoginActivity with SingleTagStrategy; nothing else is stored.
            super("startFromLoginActivity", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(StartupView view) {
            // Repeats the call on the given view with no arguments.
            view.startFromLoginActivity();
        }
    }
}
