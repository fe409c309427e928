/*
 * Shows search results as a list of cinemas and movies, each row with an add button whose icon
 * follows the item's added flag. The adapter picks a holder from each item's type code and hands
 * every holder the same click listener. update flips the flag on matching rows, and the holders'
 * shared bind then redraws their icon.
 */
package ru.garmevo.kinodating.ui.adapters.search

import android.view.View
import android.view.ViewGroup
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.ui_model.search.CinemaSearchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.search.MovieSearchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder

class SearchAdapter(private val onSearchItemClickListener: OnSearchItemClickListener) : BaseListAdapter<SearchItemDataModel>() {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<SearchItemDataModel> {
        return when (viewType) {
            // Both holders inflate the same row layout, and any type code other than the two known
            // ones falls through to the movie holder.
            CinemaSearchItemUiModel.TYPE_CINEMA -> SearchCinemaViewHolder(createView(group, R.layout.holder_search_item),
                    onSearchItemClickListener)
            MovieSearchItemUiModel.TYPE_MOVIE -> SearchMovieViewHolder(createView(group, R.layout.holder_search_item),
                    onSearchItemClickListener)
            else -> SearchMovieViewHolder(createView(group, R.layout.holder_search_item), onSearchItemClickListener)
        }
    }

    /**
     * The item's own type field is the view type, so the item model decides which branch of
     * onCreateViewHolder runs.
     */
    override fun getItemViewType(position: Int): Int = mDataList[position].type

    interface OnSearchItemClickListener {
        fun onClick(view: View, item: Any)
    }

    /**
     * Marks every item whose id is query, the id of the entry just added, and redraws only those
     * rows. Marks are set here and never cleared.
     */
    fun update(id: String) {
        for (i in 0 until mDataList.size) {
            if (id == mDataList[i].id) {
                mDataList[i].added = true
                notifyItemChanged(i)
            }
        }
    }
}
