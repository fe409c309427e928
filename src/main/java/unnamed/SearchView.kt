/*
 * Receives search items and, after an add, the id to update.
 */
package unnamed

import ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel

interface SearchView : LoadingView {
    fun showData(items: ArrayList<SearchItemDataModel>)
    fun updateSearchList(id: String?)
}
