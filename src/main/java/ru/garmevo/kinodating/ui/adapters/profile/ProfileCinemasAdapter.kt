/*
 * Lists a profile's cinemas in a RecyclerView and, for the profile owner, renders the last list
 * element as an add card instead of a cinema. Clicks on a cinema card report that cinema to
 * cinemaOnItemClickListener, while the add button reports null, so the listener tells the two
 * apart by the null.
 */
package ru.garmevo.kinodating.ui.adapters.profile

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.view.ViewGroup
import ru.garmevo.kinodating.R
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import unnamed.Cinema
import unnamed.ViewIds

class ProfileCinemasAdapter(val owner: Boolean?,
                            val cinemaOnItemClickListener: CinemaOnItemClickListener) : BaseListAdapter<Cinema>() {

    // View type of the trailing "add" item
    val ADD = 1212

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Cinema> {
        return if (viewType == ADD) {
            val view = this.createView(parent, R.layout.card_add_cinema)
            AddCinemaViewHolder(view)
        } else {
            val view = this.createView(parent, R.layout.card_profile_cinema)
            ProfileCinemasViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The owner flag must be non-null here, since the cast fails on null. When owner is true,
        // the last element of mDataList is shown as the add card and its own data is never
        // displayed; for example, with three elements, positions 0 and 1 are cinemas and 2 is the
        // add card.
        return if ((owner as Boolean) && position == mDataList.size - 1) {
            ADD
        } else {
            super.getItemViewType(position)
        }
    }

    interface CinemaOnItemClickListener {
        fun onClick(view: View, cinema: Cinema?)
    }

    inner class ProfileCinemasViewHolder(itemView: View)
        : BaseViewHolder<Cinema>(itemView), View.OnClickListener {
        
        private var mCinema: Cinema? = null

        init {
            // Non-owners get cards that ignore taps.
            if (owner == true) itemView.setOnClickListener(this)
        }

        override fun bind(item: Cinema) {
            mCinema = item
            val nameTextView = itemView.findViewById<AppCompatTextView>(ViewIds.Id.cardProfileCinemaNameTextView)
            nameTextView.text = item.title
        }

        override fun onClick(view: View?) {
            // Reports the item from the most recent bind, so a recycled holder reports its current
            // cinema.
            cinemaOnItemClickListener.onClick(view!!, mCinema)
        }

        override fun release() {
            //stub
        }
    }

    inner class AddCinemaViewHolder(itemView: View)
        : BaseViewHolder<Cinema>(itemView), View.OnClickListener {

        init {
            if (owner == true) {
                val addCinemaBtn = itemView.findViewById<AppCompatImageView>(ViewIds.Id.profileAddCinemaBtn)
                addCinemaBtn.setOnClickListener(this)
            }
        }

        override fun onClick(view: View?) {
            // A null cinema marks the add action.
            cinemaOnItemClickListener.onClick(view!!, null)
        }

        override fun bind(item: Cinema) {
            //stub
        }

        override fun release() {
            //stub
        }
    }
}
