/*
 * Search row for a cinema: type 1, id taken from the cinema.
 */
package ru.garmevo.kinodating.ui.ui_model.search

import unnamed.Cinema

class CinemaSearchItemUiModel(val cinema: Cinema) : SearchItemDataModel(TYPE_CINEMA, cinema.id) {
    companion object {
        const val TYPE_CINEMA = 1
    }
}
