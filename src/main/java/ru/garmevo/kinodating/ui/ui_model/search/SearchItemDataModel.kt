package ru.garmevo.kinodating.ui.ui_model.search

/**
 * One search result. type is the row kind (1 cinema, 2 movie), id the id of the found item; added
 * marks a result already added to the user's lists.
 */
abstract class SearchItemDataModel(val type: Int, val id: String) {
    var added: Boolean = false
}
