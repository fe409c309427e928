package ru.garmevo.kinodating.ui.adapters.match

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MatchItemUiModel

import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import unnamed.ItemClickListener
import unnamed.ViewIds.Id as ViewIds
import unnamed.toApiUrl

open class MatchItemsAdapter(
        private val simpleOnItemUiModelClickListener: ItemClickListener<MatchItemUiModel>
): BaseListAdapter<MatchItemUiModel>() {

    /**
     * viewType is ignored, so every row gets the same holder and layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<MatchItemUiModel> {
        // layout resource of a match list item
        return MatchCompilationViewHolder(createView(group, R.layout.item_match))
    }

    internal inner class MatchCompilationViewHolder(itemView: View) : BaseViewHolder<MatchItemUiModel>(itemView), View.OnClickListener {
        /**
         * Assigned in bind and read by onClick, so a click before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mMatchCompilationUiModel: MatchItemUiModel

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: MatchItemUiModel) {
            mMatchCompilationUiModel = item
            val photoUrl = item.photoUrl
            // With a null or empty photo URL a pending load is dropped and the grey placeholder shows.
            if (!photoUrl.isNullOrEmpty()) {
                setUserImage(photoUrl)
            } else {
                val photoView = itemView.findViewById<CircleImageView>(ViewIds.matchItemUserPhotoImageView)
                Glide.with(itemView).clear(photoView)
                photoView.setImageResource(R.color.colorLightGrey)
            }

            itemView.findViewById<AppCompatTextView>(ViewIds.matchItemUserNameTextView)
                    .text = item.firstName

            // The badge is shown only for chat entries with unread messages. Both branches set
            // visibility so the badge always follows the bound item.
            if (item is ChatsItemUiModel && item.hasUnreadMessage) {
                itemView.findViewById<AppCompatImageView>(ViewIds.matchItemBadgeImageView)
                        .visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.matchItemBadgeImageView)
                        .visibility = View.GONE
            }
        }

        private fun setUserImage(photoUrl: String) {
            // Requests a 200x200 pixel image whatever the view's measured size.
            val imageSize = RequestOptions.overrideOf(200, 200)
            Glide.with(itemView)
                    .load(photoUrl.toApiUrl())
                    .apply(imageSize)
                    .into(itemView.findViewById<CircleImageView>(ViewIds.matchItemUserPhotoImageView))
        }

        override fun onClick(view: View?) {
            simpleOnItemUiModelClickListener.onItemClick(mMatchCompilationUiModel)
        }

        override fun release() { }
    }
}
