/*
 * Base holder for search rows that only sets the add button icon from the item's added flag.
 */
package ru.garmevo.kinodating.ui.adapters.search

import android.support.v7.widget.AppCompatImageView
import android.view.View
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel
import unnamed.BaseViewHolder
import unnamed.ViewIds.Id

open class SearchViewHolder(itemView: View) : BaseViewHolder<SearchItemDataModel>(itemView) {
    override fun release() {
    }

    /**
     * Subclasses call this first, so a recycled row never keeps the icon of the item it showed
     * before.
     */
    override fun bind(item: SearchItemDataModel) {
        if (item.added) {
            itemView.findViewById<AppCompatImageView>(Id.searchItemAddBtn)
                    .setImageResource(R.drawable.plus_disabled_icn)
        } else {
            itemView.findViewById<AppCompatImageView>(Id.searchItemAddBtn)
                    .setImageResource(R.drawable.plus_icn)
        }
    }
}
