/*
 * Binds a movie search row the same way as the cinema row, and also puts the production year in
 * the second text view. Taps on the add button go to the adapter's listener together with the
 * bound movie.
 */
package ru.garmevo.kinodating.ui.adapters.search

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import ru.garmevo.kinodating.ui.ui_model.search.MovieSearchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel
import unnamed.Movie
import unnamed.ViewIds.Id

class SearchMovieViewHolder(itemView: View,
                            private val onSearchItemClickListener: SearchAdapter.OnSearchItemClickListener)
    : SearchViewHolder(itemView), View.OnClickListener {

    /**
     * bind sets this and onClick reads it, so a click reports the movie last bound to this
     * recycled view.
     */
    private var mMovie: Movie? = null

    init {
        itemView.findViewById<AppCompatImageView>(Id.searchItemAddBtn)
                .setOnClickListener(this)
    }

    override fun release() {
    }

    override fun bind(item: SearchItemDataModel) {
        super.bind(item)
        val movie = (item as MovieSearchItemUiModel).movie
        mMovie = movie
        itemView.findViewById<AppCompatTextView>(Id.searchItemMainTextView).text = movie.title
        itemView.findViewById<AppCompatTextView>(Id.searchItemSecondTextView).text = movie.productionYear
    }

    override fun onClick(view: View?) {
        onSearchItemClickListener.onClick(view as View, mMovie as Movie)
    }
}
