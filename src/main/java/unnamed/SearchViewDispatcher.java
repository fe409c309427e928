/*
 * Forwards each SearchView call to every attached view and records it in eventQueue as an event
 * object that can replay the call on a single view. Each override builds its event, passes it to
 * beforeApply, calls the method on each entry of views, then passes it to afterApply. A null or
 * empty views ends the call after beforeApply. All seven events use SingleTagStrategy, and
 * showData and updateSearchList carry the result list and the query text.
 */
package unnamed;

import java.util.ArrayList;

import ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel;

public class SearchViewDispatcher extends ViewDispatcherBase<SearchView> implements SearchView {


    public class ShowDataEvent extends ViewEvent<SearchView> {

        /**
         * items is the caller's ArrayList itself, not a copy, so adding or removing entries after
         * showData also changes what dispatch later passes on.
         */
        public final java.util.ArrayList<ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel> items;

        ShowDataEvent(ArrayList<SearchItemDataModel> items) {
            super("showData", SingleTagStrategy.class);
            // There is no null check, so a null list is stored and handed to the views as it is.
            this.items = items;
        }


        @Override
        public void dispatch(SearchView view) {
            view.showData(items);
        }
    }

    @Override
    public void showData(java.util.ArrayList<ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel> items) {
        ShowDataEvent event = new ShowDataEvent(items);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SearchView view : views) {
            // Every view gets the same list instance, so a view that changes it affects what the
            // next view and the stored event see.
            view.showData(items);
        }
        eventQueue.afterApply(event);
    }


    public class UpdateSearchListEvent extends ViewEvent<SearchView> {

        /**
         * query is stored unchanged; an empty or null query is passed through without special
         * handling.
         */
        public final String query;

        UpdateSearchListEvent(String query) {
            super("updateSearchList", SingleTagStrategy.class);
            this.query = query;
        }


        @Override
        public void dispatch(SearchView view) {
            view.updateSearchList(query);
        }
    }

    @Override
    public void updateSearchList(String query) {
        UpdateSearchListEvent event = new UpdateSearchListEvent(query);
        // Each updateSearchList call builds a new event, so repeated queries give one event per
        // call, all tagged updateSearchList.
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SearchView view : views) {
            view.updateSearchList(query);
        }
        eventQueue.afterApply(event);
    }


    public class ShowLoadingEvent extends ViewEvent<SearchView> {

        ShowLoadingEvent() {
            super("showLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SearchView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingEvent event = new ShowLoadingEvent();
        eventQueue.beforeApply(event);

        // The guard comes after beforeApply: with no view attached, no view receives the loading
        // call and afterApply is skipped.
        if (views == null || views.isEmpty())
            return;
        
        for (SearchView view : views) {
            view.showLoading();
        }
        eventQueue.afterApply(event);
    }


    public class HideLoadingEvent extends ViewEvent<SearchView> {

        HideLoadingEvent() {
            super("hideLoading", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SearchView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingEvent event = new HideLoadingEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SearchView view : views) {
            view.hideLoading();
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorStringEvent extends ViewEvent<SearchView> {

        public final java.lang.String message;

        ShowErrorStringEvent(String message) {
            // Uses the same showError tag as the int overload's event.
            super("showError", SingleTagStrategy.class);
            this.message = message;
        }


        @Override
        public void dispatch(SearchView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(java.lang.String message) {
        ShowErrorStringEvent event = new ShowErrorStringEvent(message);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SearchView view : views) {
            view.showError(message);
        }
        eventQueue.afterApply(event);
    }


    public class ShowErrorIntEvent extends ViewEvent<SearchView> {

        public final int errorCode;

        ShowErrorIntEvent(int errorCode) {
            super("showError", SingleTagStrategy.class);
            this.errorCode = errorCode;
        }


        @Override
        public void dispatch(SearchView view) {
            view.showError(errorCode);
        }
    }

    @Override
    public void showError(int errorCode) {
        // The compiler picks this overload when showError gets an int; it builds ShowErrorIntEvent
        // rather than the String event.
        ShowErrorIntEvent event = new ShowErrorIntEvent(errorCode);
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SearchView view : views) {
            view.showError(errorCode);
        }
        eventQueue.afterApply(event);
    }


    public class NoNetworkConnectionEvent extends ViewEvent<SearchView> {

        NoNetworkConnectionEvent() {
            super("noNetworkConnectionError", SingleTagStrategy.class);
        }


        @Override
        public void dispatch(SearchView view) {
            view.noNetworkConnectionError();
        }
    }

    @Override
    public void noNetworkConnectionError() {
        NoNetworkConnectionEvent event = new NoNetworkConnectionEvent();
        eventQueue.beforeApply(event);

        if (views == null || views.isEmpty())
            return;
        
        for (SearchView view : views) {
            view.noNetworkConnectionError();
        }
        // afterApply runs only after each view has handled noNetworkConnectionError without
        // throwing.
        eventQueue.afterApply(event);
    }


}
