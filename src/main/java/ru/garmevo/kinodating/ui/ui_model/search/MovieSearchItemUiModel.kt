/*
 * Search row for a movie: type 2, id from the movie.
 */
package ru.garmevo.kinodating.ui.ui_model.search

import unnamed.Movie

class MovieSearchItemUiModel(val movie: Movie) : SearchItemDataModel(TYPE_MOVIE, movie.id) {
    companion object {
        const val TYPE_MOVIE = 2
    }
}
