/*
 * Passes the commands of a ResultView screen on to every attached ResultView. Each one is recorded
 * through eventCache.beforeApply before delivery and through afterApply after it, the latter only
 * when views is non-null and non-empty. Every event here uses SingleTagStrategy, and its dispatch
 * repeats the view call with the captured argument.
 */
package unnamed;

public class ProfileFieldEditViewDispatcher extends ViewDispatcherBase<ResultView> implements ResultView {
    @Override
    public void showData(String id) {
        // The id is a String passed straight through; here showData takes an id, not a model
        // object.
        ShowDataEvent cmd = new ShowDataEvent(id);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ResultView view : views) {
                view.showData(id);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void closeFragment() {
        // closeFragment has no payload, so the event only records that the call happened.
        CloseFragmentEvent cmd = new CloseFragmentEvent();
        eventCache.beforeApply(cmd);
        // A null or empty views collection skips delivery and afterApply alike.
        if (views != null && !views.isEmpty()) {
            for (ResultView view : views) {
                view.closeFragment();
            }
            // Reached only after every view's closeFragment returned without throwing.
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingEvent cmd = new ShowLoadingEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ResultView view : views) {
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
            for (ResultView view : views) {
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
            for (ResultView view : views) {
                view.showError(message);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showError(int messageResourceId) {
        // Shares the showError tag with the String overload; the int is passed on unchanged.
        ShowErrorCodeEvent cmd = new ShowErrorCodeEvent(messageResourceId);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ResultView view : views) {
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
            for (ResultView view : views) {
                view.noNetworkConnectionError();
            }
            eventCache.afterApply(cmd);
        }
    }

    /**
     * Inner event bound to this dispatcher, with a package-private constructor.
     */
    public class NoNetworkConnectionEvent extends ViewEvent<ResultView> {
        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ResultView view) {
            view.noNetworkConnectionError();
        }
    }

    public class ShowErrorCodeEvent extends ViewEvent<ResultView> {
        public final int messageResourceId;

        ShowErrorCodeEvent(int messageResourceId) {
            super("showError", SingleTagStrategy.class);
            this.messageResourceId = messageResourceId;
        }

        @Override
        public void dispatch(ResultView view) {
            view.showError(messageResourceId);
        }
    }

    public class ShowErrorMessageEvent extends ViewEvent<ResultView> {
        public final String message;

        ShowErrorMessageEvent(String message) {
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }

        @Override
        public void dispatch(ResultView view) {
            view.showError(message);
        }
    }

    public class HideLoadingEvent extends ViewEvent<ResultView> {
        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ResultView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingEvent extends ViewEvent<ResultView> {
        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ResultView view) {
            view.showLoading();
        }
    }

    public class CloseFragmentEvent extends ViewEvent<ResultView> {
        CloseFragmentEvent() {
            // Tag closeFragment, distinct from ProfileEditViewDispatcher's closeEditFragment tag.
            super("closeFragment", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ResultView view) {
            view.closeFragment();
        }
    }

    public class ShowDataEvent extends ViewEvent<ResultView> {
        public final String id;

        ShowDataEvent(String id) {
            // Tag showData with SingleTagStrategy; MatchesViewDispatcher uses the same tag name
            // with AppendTagStrategy, but the two are separate classes for different views.
            super("showData", SingleTagStrategy.class);
            this.id = id;
        }

        @Override
        public void dispatch(ResultView view) {
            // Replays showData with the stored id.
            view.showData(id);
        }
    }
}
