/*
 * Binds a cinema search row. The shared parent bind sets the add icon, and this holder then puts
 * the cinema title in the main text. Taps on the add button go to the adapter's listener together
 * with the bound cinema.
 */
package ru.garmevo.kinodating.ui.adapters.search

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import ru.garmevo.kinodating.ui.ui_model.search.CinemaSearchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel
import unnamed.Cinema
import unnamed.ViewIds.Id

class SearchCinemaViewHolder(itemView: View,
                             private val onSearchItemClickListener: SearchAdapter.OnSearchItemClickListener)
    : SearchViewHolder(itemView), View.OnClickListener {

    /**
     * This is set on each bind so that a tap on a recycled row reports the cinema it shows now,
     * not one it showed earlier.
     */
    private var mCinema: Cinema? = null

    init {
        itemView.findViewById<AppCompatImageView>(Id.searchItemAddBtn)
                .setOnClickListener(this)
    }

    override fun release() {
    }

    override fun bind(item: SearchItemDataModel) {
        super.bind(item)
        val cinema = (item as CinemaSearchItemUiModel).cinema
        mCinema = cinema
        itemView.findViewById<AppCompatTextView>(Id.searchItemMainTextView).text = cinema.title
    }

    override fun onClick(view: View?) {
        onSearchItemClickListener.onClick(view as View, mCinema as Cinema)
    }
}
