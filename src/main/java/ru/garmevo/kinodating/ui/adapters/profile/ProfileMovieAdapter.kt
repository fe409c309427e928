/*
 * Shows movie posters for one list type, favorite or desired per the companion constants, and
 * passes every click to movieOnClickListener together with that movieType. For the owner, each
 * card also shows a minus button wired to the same handler, so the listener tells the card and the
 * button apart by the clicked view.
 */
package ru.garmevo.kinodating.ui.adapters.profile

import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.view.ViewGroup
import ru.garmevo.kinodating.R
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import com.bumptech.glide.Glide
import unnamed.Movie
import unnamed.ViewIds

class ProfileMovieAdapter(val movieType: Int,
                          val owner: Boolean,
                          val movieOnClickListener: MovieOnClickListener)
    : BaseListAdapter<Movie>() {

    companion object {
        const val MOVIE_TYPE_FAVORITE = 1
        const val MOVIE_TYPE_DESIRED = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Movie> {
        val view = this.createView(parent, R.layout.card_profile_movie)
        return ProfileFilmViewHolder(view)
    }

    /**
     * Binds straight from mDataList by position; every item uses the same holder type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Movie>, position: Int) {
        val movie = mDataList[position]
        holder.bind(movie)
    }

    interface MovieOnClickListener {
        fun onClick(view: View, movie: Movie, movieType: Int)
    }

    inner class ProfileFilmViewHolder(itemView: View)
        : BaseViewHolder<Movie>(itemView), View.OnClickListener {

        private var mMovie: Movie? = null

        init {
            // The whole card is clickable for every viewer, not only the owner.
            itemView.setOnClickListener(this)
            if (owner) {
                itemView.findViewById<AppCompatImageView>(ViewIds.Id.profileMovieItemMinusBtn).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(ViewIds.Id.profileMovieItemMinusBtn).setOnClickListener(this)

            }
        }

        override fun bind(item: Movie) {
            mMovie = item
            val posterImageView = itemView.findViewById<AppCompatImageView>(ViewIds.Id.profileMovieItemImageView)
            Glide.with(itemView)
                    .load(item.image)
                    .into(posterImageView)
        }

        override fun onClick(view: View) {
            // Before the first bind mMovie is null, so a placeholder movie with empty strings and
            // a zero is sent instead of null.
            movieOnClickListener.onClick(view, mMovie?: Movie("", 0, "", "",""), movieType)
        }

        override fun release() {
            //stub
        }
    }
}
