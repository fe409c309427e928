/*
 * Passes each chat screen command on to every attached ChatView and records it in the event cache
 * around that delivery. Every interface method first builds a matching inner event that holds its
 * arguments and passes it to eventCache.beforeApply. It then calls the same method on each view in
 * views. It calls eventCache.afterApply only if at least one view was present. Each event stores a
 * tag string and a strategy class for ViewEvent, and its dispatch method repeats the original call
 * on one view, so applying an event later has the same effect as the direct call.
 */
package unnamed;

import java.util.List;

import ru.garmevo.kinodating.chat.models.ChatItem;

public class ChatViewDispatcher extends ViewDispatcherBase<ChatView> implements ChatView {
    @Override
    public void showMessages(List<? extends ChatItem> messages) {
        // The event is built before any view check, so it exists and reaches beforeApply even when
        // no view is attached; the list reference goes into it as passed, with no copy.
        ShowMessagesEvent cmd = new ShowMessagesEvent(messages);
        // beforeApply runs first and unconditionally: with zero views it is still called, while
        // the afterApply below is skipped.
        eventCache.beforeApply(cmd);
        // A null or empty views collection skips both delivery and afterApply, so the command is
        // recorded only through beforeApply.
        if (views != null && !views.isEmpty()) {
            // Views receive the call in the collection's iteration order; if one throws, the views
            // after it and afterApply are not reached.
            for (ChatView view : views) {
                view.showMessages(messages);
            }
            // afterApply runs once per command, not once per view: with three views it follows the
            // third call.
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void updateMessagesInAdapter(List<? extends ChatItem> messages) {
        // Same before, deliver, after order as showMessages, but this event carries
        // AppendTagStrategy instead of SingleTagStrategy.
        UpdateMessagesEvent cmd = new UpdateMessagesEvent(messages);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ChatView view : views) {
                view.updateMessagesInAdapter(messages);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void addMore(List<? extends ChatItem> messages) {
        // addMore is the other chat command whose event uses AppendTagStrategy; since the list is
        // kept by reference, later changes to it show through the event's messages field.
        AddMoreEvent cmd = new AddMoreEvent(messages);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ChatView view : views) {
                view.addMore(messages);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showUserData(User userData) {
        // The User object reaches the views and the event as the same reference.
        ShowUserDataEvent cmd = new ShowUserDataEvent(userData);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ChatView view : views) {
                view.showUserData(userData);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showDistance(String text) {
        ShowDistanceEvent cmd = new ShowDistanceEvent(text);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ChatView view : views) {
                view.showDistance(text);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void openKinohodWidget(String id) {
        // The id string is forwarded as given; a null id is stored and delivered as null.
        OpenKinohodWidgetEvent cmd = new OpenKinohodWidgetEvent(id);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ChatView view : views) {
                view.openKinohodWidget(id);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingEvent cmd = new ShowLoadingEvent();
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ChatView view : views) {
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
            for (ChatView view : views) {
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
            for (ChatView view : views) {
                view.showError(message);
            }
            eventCache.afterApply(cmd);
        }
    }

    @Override
    public void showError(int messageResourceId) {
        // The int overload gets its own event type but shares the tag showError with the String
        // overload, so anything that groups events by tag cannot tell the two apart.
        ShowErrorCodeEvent cmd = new ShowErrorCodeEvent(messageResourceId);
        eventCache.beforeApply(cmd);
        if (views != null && !views.isEmpty()) {
            for (ChatView view : views) {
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
            for (ChatView view : views) {
                view.noNetworkConnectionError();
            }
            eventCache.afterApply(cmd);
        }
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the dispatcher that created
     * it; the package-private constructor limits creation to package unnamed.
     */
    public class NoNetworkConnectionEvent extends ViewEvent<ChatView> {
        NoNetworkConnectionEvent() {
            // No arguments are captured, so dispatch repeats the call with nothing stored.
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ChatView view) {
            view.noNetworkConnectionError();
        }
    }

    public class ShowErrorCodeEvent extends ViewEvent<ChatView> {
        public final int messageResourceId;

        ShowErrorCodeEvent(int messageResourceId) {
            super("showError", SingleTagStrategy.class);
            this.messageResourceId = messageResourceId;
        }

        @Override
        public void dispatch(ChatView view) {
            view.showError(messageResourceId);
        }
    }

    public class ShowErrorMessageEvent extends ViewEvent<ChatView> {
        public final String message;

        ShowErrorMessageEvent(String message) {
            // Same tag as ShowErrorCodeEvent; only the class and the stored String tell the two
            // apart.
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }

        @Override
        public void dispatch(ChatView view) {
            view.showError(message);
        }
    }

    public class HideLoadingEvent extends ViewEvent<ChatView> {
        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ChatView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingEvent extends ViewEvent<ChatView> {
        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }

        @Override
        public void dispatch(ChatView view) {
            view.showLoading();
        }
    }

    public class OpenKinohodWidgetEvent extends ViewEvent<ChatView> {
        public final String id;

        OpenKinohodWidgetEvent(String id) {
            super("openKinohodWidget", SingleTagStrategy.class);
            this.id = id;
        }

        @Override
        public void dispatch(ChatView view) {
            view.openKinohodWidget(id);
        }
    }

    public class ShowDistanceEvent extends ViewEvent<ChatView> {
        public final String text;

        ShowDistanceEvent(String text) {
            super("showDistance", SingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void dispatch(ChatView view) {
            view.showDistance(text);
        }
    }

    public class ShowUserDataEvent extends ViewEvent<ChatView> {
        public final User userData;

        ShowUserDataEvent(User userData) {
            super("showUserData", SingleTagStrategy.class);
            this.userData = userData;
        }

        @Override
        public void dispatch(ChatView view) {
            view.showUserData(userData);
        }
    }

    public class AddMoreEvent extends ViewEvent<ChatView> {
        public final List<? extends ChatItem> messages;

        AddMoreEvent(List<? extends ChatItem> messages) {
            // AppendTagStrategy, which in this dispatcher only addMore and updateMessagesInAdapter
            // use.
            super("addMore", AppendTagStrategy.class);
            this.messages = messages;
        }

        @Override
        public void dispatch(ChatView view) {
            view.addMore(messages);
        }
    }

    public class UpdateMessagesEvent extends ViewEvent<ChatView> {
        public final List<? extends ChatItem> messages;

        UpdateMessagesEvent(List<? extends ChatItem> messages) {
            super("updateMessagesInAdapter", AppendTagStrategy.class);
            this.messages = messages;
        }

        @Override
        public void dispatch(ChatView view) {
            view.updateMessagesInAdapter(messages);
        }
    }

    public class ShowMessagesEvent extends ViewEvent<ChatView> {
        public final List<? extends ChatItem> messages;

        ShowMessagesEvent(List<? extends ChatItem> messages) {
            // Uses SingleTagStrategy even though it carries a list, unlike the two list events
            // that take AppendTagStrategy.
            super("showMessages", SingleTagStrategy.class);
            this.messages = messages;
        }

        @Override
        public void dispatch(ChatView view) {
            // Repeats showMessages with the stored list, so a view receiving this event later sees
            // whatever the list holds at that time.
            view.showMessages(messages);
        }
    }
}
