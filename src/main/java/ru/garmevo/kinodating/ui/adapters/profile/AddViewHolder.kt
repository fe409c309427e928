package ru.garmevo.kinodating.ui.adapters.profile

import android.view.View
import unnamed.BaseViewHolder

/**
 * [BaseViewHolder] implementation that binds no data.
 *
 */
class AddViewHolder<T>(itemView: View) : BaseViewHolder<T>(itemView) {

    override fun release() {
        //stub
    }
    /**
     * Nothing is bound; the inflated layout is shown as is.
     */
    override fun bind(item: T) {
        //stub
    }
}
