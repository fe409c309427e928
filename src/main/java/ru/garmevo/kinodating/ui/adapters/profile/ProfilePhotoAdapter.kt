/*
 * Lists profile photos and, for the owner, renders the last list element as an add card. Photo
 * cards report the photo id through their info button, while the add card reports an empty id, so
 * onPhotoItemClickListener receives an empty string for the add action or for an unbound card.
 */
package ru.garmevo.kinodating.ui.adapters.profile

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.view.ViewGroup
import ru.garmevo.kinodating.R
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import com.bumptech.glide.Glide
import unnamed.Photo
import unnamed.ViewIds
import unnamed.toApiUrl

class ProfilePhotoAdapter(
    val owner: Boolean,
    val onPhotoItemClickListener: OnPhotoItemClickListener
) : BaseListAdapter<Photo>() {

    // View type of the trailing "add" item
    val ADD = 1212

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Photo> {

        return if (viewType == ADD) {
            val view = this.createView(parent, R.layout.card_add_profile_photo)
            AddPhotoViewHolder(view)
        } else {
            val view = this.createView(parent, R.layout.card_profile_photo)
            ProfilePhotosViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For the owner, the last element of mDataList is shown as the add card and its data is
        // not displayed; non-owners get a photo card for every element.
        return if (owner && position == mDataList.size - 1) {
            ADD
        } else {
            super.getItemViewType(position)
        }
    }

    interface OnPhotoItemClickListener {
        fun onClick(view: View, photoId: String)
    }

    inner class ProfilePhotosViewHolder(itemView: View)
        : BaseViewHolder<Photo>(itemView), View.OnClickListener{

        private var mPhoto: Photo? = null

        init {
            // The listener is attached only for the owner; bind still decides the button's
            // visibility on each bind.
            if (owner)
                itemView.findViewById<AppCompatImageView>(ViewIds.Id.profilePhotoItemInfoBtn).setOnClickListener(this)
            else itemView.findViewById<AppCompatImageView>(ViewIds.Id.profilePhotoItemInfoBtn).visibility = View.GONE
        }

        override fun bind(item: Photo) {
            mPhoto = item
            val photoImageView = itemView.findViewById<AppCompatImageView>(ViewIds.Id.profilePhotoItemPhotoImageView)
            // With an empty URL nothing is loaded, so a recycled holder keeps the image it showed
            // before.
            if (item.photoUrl.isNotEmpty()) {
                Glide.with(itemView)
                    .load(item.photoUrl.toApiUrl())
                    .into(photoImageView)
            }
            // The info button shows only when the owner's list has more than two elements; for
            // example, two elements (one photo plus the add card) hide it, while three show it on
            // both photos.
            if (owner && mDataList.size > 2)
               itemView.findViewById<AppCompatImageView>(ViewIds.Id.profilePhotoItemInfoBtn).visibility = View.VISIBLE
            else itemView.findViewById<AppCompatImageView>(ViewIds.Id.profilePhotoItemInfoBtn).visibility = View.GONE
        }

        override fun onClick(view: View?) {
            onPhotoItemClickListener.onClick(view as View, mPhoto?.id ?: "")
        }

        override fun release() {
            // stub
        }
    }

    inner class AddPhotoViewHolder(itemView: View)
        : BaseViewHolder<Photo>(itemView), View.OnClickListener {

        init {
            // This holder is only created for the owner, because getItemViewType returns ADD only
            // then.
            itemView.findViewById<AppCompatTextView>(ViewIds.Id.profileAddPhotoTextView).setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            onPhotoItemClickListener.onClick(view as View, "")
        }


        override fun bind(item: Photo) {
            // stub
        }

        override fun release() {
            // stub
        }
    }
}
