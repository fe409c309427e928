package ru.garmevo.kinodating.ui.adapters.chat.viewholders

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.RelativeLayout

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemJoinPurchase
import ru.garmevo.kinodating.ui.adapters.chat.ChatAdapter

import unnamed.DateAndGeoUtils
import unnamed.ViewIds.Id as ViewIds

class ChatJointPurchaseViewHolder(
        itemView: View,
        chatMessageListener: ChatAdapter.ChatMessageListener
): ChatMessageViewHolder(itemView) {

    /**
     * Lets the click listener set once in init report the item bound most recently. It is null
     * until the first bind.
     */
    private var mChatItem: ChatItem? = null

    init {
        itemView.findViewById<RelativeLayout>(ViewIds.chatMessageItemMessageContainer)
                .setOnClickListener { chatMessageListener.onClick(mChatItem) }
    }

    override fun bind(item: ChatItem) {
        mChatItem = item
        // Smart-casts for the rest of bind. Any other ChatItem subtype throws ClassCastException
        // here.
        item as ChatItemJoinPurchase

        // With an empty link the seance is not read, and the row shows no poster, film or seance.
        if (item.content.link.isNotEmpty()) {
            // Prefixing "https:" expects posterLandscapeUrl to be scheme-relative, starting with
            // "//".
            setMoviePoster("https:" + item.content.movie.posterLandscapeUrl)

            itemView.findViewById<AppCompatTextView>(ViewIds.jointPurchaseMovieNameTextView)
                    .text = item.content.movie.title

            itemView.findViewById<AppCompatTextView>(ViewIds.jointPurchaseCinemaName)
                    .text = item.content.cinema.title


            // Seance date text must match yyyy-MM-dd, or parse throws ParseException. The year is
            // dropped when shown.
            val date = DateAndGeoUtils.formatDate(
                    item.content.seance.date.getDateFromString("yyyy-MM-dd").time, "dd MMMM")
            val time = item.content.seance.time

            itemView.findViewById<AppCompatTextView>(ViewIds.jointPurchaseMovieDateTextView)
                    .text = "$date, $time"

            itemView.findViewById<AppCompatTextView>(ViewIds.chatMessageItemTimeTextView)
                    .text = getTimestamp(item)
        } else {
            Glide.with(itemView).clear(itemView.findViewById<AppCompatImageView>(ViewIds.jointPurchaseMoviePosterImageView))
            for (id in intArrayOf(ViewIds.jointPurchaseMovieNameTextView, ViewIds.jointPurchaseCinemaName,
                    ViewIds.jointPurchaseMovieDateTextView, ViewIds.chatMessageItemTimeTextView)) {
                itemView.findViewById<AppCompatTextView>(id).text = ""
            }
        }
    }

    private fun String.getDateFromString(format: String): Date {
        // Locale.ENGLISH keeps parsing independent of the device locale.
        return SimpleDateFormat(format, Locale.ENGLISH).parse(this)
    }

    private fun setMoviePoster(url: String) {
        Glide.with(itemView)
                .load(url)
                .into(itemView.findViewById<AppCompatImageView>
                (ViewIds.jointPurchaseMoviePosterImageView))
    }
}
