/*
 * Passes matches screen commands on to every attached MatchesView. Each command is wrapped in an
 * event that goes to eventCache.beforeApply before delivery and to afterApply after it. afterApply
 * happens only when views is non-null and non-empty, so with no view attached a command only
 * reaches beforeApply. The showData, updateChatsAndMutualLikes and removeUserFromNearUsers events
 * use AppendTagStrategy; the loading, error and network events use SingleTagStrategy.
 */
package unnamed;

import java.util.ArrayList;

import ru.garmevo.kinodating.ui.ui_model.match.MatchItemUiModel;
import ru.garmevo.kinodating.ui.ui_model.match.MatchsUiModel;

public class MatchesViewDispatcher extends ViewDispatcherBase<MatchesView> implements MatchesView {
    @Override
    public void showData(MatchsUiModel uiModel) {
        // The whole model object is passed; the event keeps that same reference rather than a
        // copy.
        ShowMatchesDataEvent cmd = new ShowMatchesDataEvent(uiModel);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (MatchesView view : views) {
                view.showData(uiModel);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void removeUserFromNearUsers(String userId) {
        // Each call builds its own event, so two calls with ids a and b give two separate events,
        // each handed to beforeApply.
        RemoveUserFromNearUsersEvent cmd = new RemoveUserFromNearUsersEvent(userId);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (MatchesView view : views) {
                view.removeUserFromNearUsers(userId);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void updateChatsAndMutualLikes(ArrayList<MatchItemUiModel> chats, ArrayList<MatchItemUiModel> mutualLikes) {
        // Both lists are captured in one event, so they are always delivered together in a single
        // view call, chats first, then mutualLikes.
        UpdateChatsAndMutualLikesEvent cmd = new UpdateChatsAndMutualLikesEvent(chats, mutualLikes);
        eventCache.beforeApply(cmd);
        // No views means no loop and no afterApply, only the beforeApply above.
        if (views != null && !views.isEmpty()) {
            for (MatchesView view : views) {
                view.updateChatsAndMutualLikes(chats, mutualLikes);
            }
            // afterApply comes after the loop, so it sees the command only once every view has
            // returned normally.
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingEvent cmd = new ShowLoadingEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (MatchesView view : views) {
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
            for (MatchesView view : views) {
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
            for (MatchesView view : views) {
                view.showError(message);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showError(int messageResourceId) {
        // Shares the showError tag with the String overload; the int is passed through untouched.
        ShowErrorCodeEvent cmd = new ShowErrorCodeEvent(messageResourceId);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (MatchesView view : views) {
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
            for (MatchesView view : views) {
                view.noNetworkConnectionError();
            }
            eventCache.afterApply(cmd);
        }
    }

    /**
     * Inner event bound to this dispatcher instance; its constructor is package-private.
     */
    public class NoNetworkConnectionEvent extends ViewEvent<MatchesView> {
        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(MatchesView view) {
            view.noNetworkConnectionError();
        }
    }

    public class ShowErrorCodeEvent extends ViewEvent<MatchesView> {
        public final int messageResourceId;

        ShowErrorCodeEvent(int messageResourceId) {
            super("showError", SingleTagStrategy.class);
            this.messageResourceId = messageResourceId;
        }

        @Override
        public void dispatch(MatchesView view) {
            view.showError(messageResourceId);
        }
    }

    public class ShowErrorMessageEvent extends ViewEvent<MatchesView> {
        public final String message;

        ShowErrorMessageEvent(String message) {
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }

        @Override
        public void dispatch(MatchesView view) {
            view.showError(message);
        }
    }

    public class HideLoadingEvent extends ViewEvent<MatchesView> {
        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(MatchesView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingEvent extends ViewEvent<MatchesView> {
        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(MatchesView view) {
            view.showLoading();
        }
    }

    public class UpdateChatsAndMutualLikesEvent extends ViewEvent<MatchesView> {
        /**
         * The list is stored by reference, not copied, so later edits to it are visible through
         * this field.
         */
        public final ArrayList<MatchItemUiModel> chats;

        public final ArrayList<MatchItemUiModel> mutualLikes;

        UpdateChatsAndMutualLikesEvent(ArrayList<MatchItemUiModel> chats, ArrayList<MatchItemUiModel> mutualLikes) {
            // AppendTagStrategy under the tag updateChatsAndMutualLikes.
            super("updateChatsAndMutualLikes", AppendTagStrategy.class);
            this.chats = chats;
            this.mutualLikes = mutualLikes;
        }

        @Override
        public void dispatch(MatchesView view) {
            // Replays the call with both stored lists in the original argument order.
            view.updateChatsAndMutualLikes(chats, mutualLikes);
        }
    }

    public class RemoveUserFromNearUsersEvent extends ViewEvent<MatchesView> {
        public final String userId;

        RemoveUserFromNearUsersEvent(String userId) {
            // AppendTagStrategy, so each removal is its own event with its own userId.
            super("removeUserFromNearUsers", AppendTagStrategy.class);
            this.userId = userId;
        }

        @Override
        public void dispatch(MatchesView view) {
            view.removeUserFromNearUsers(userId);
        }
    }

    public class ShowMatchesDataEvent extends ViewEvent<MatchesView> {
        public final MatchsUiModel uiModel;

        ShowMatchesDataEvent(MatchsUiModel uiModel) {
            // AppendTagStrategy here, while ProfileFieldEditViewDispatcher's showData event uses
            // SingleTagStrategy under the same tag name.
            super("showData", AppendTagStrategy.class);
            this.uiModel = uiModel;
        }

        @Override
        public void dispatch(MatchesView view) {
            // Hands the stored model back to the view exactly as it was passed to showData.
            view.showData(uiModel);
        }
    }
}
