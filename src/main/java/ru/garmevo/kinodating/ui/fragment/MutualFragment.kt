/*
 * Displays a mutual-match screen for two users. newInstance stores the chat id, both avatar paths
 * and the other user's nick and id in the arguments bundle. Once the view exists, setParams reads
 * them back, loads the avatars with Glide, fills the text labels and wires two buttons: one passes
 * the stored user and chat ids to the host activity's router, the other goes back.
 */
package ru.garmevo.kinodating.ui.fragment

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Random
import ru.garmevo.kinodating.ui.activity.MainActivity
import unnamed.BaseFragment
import unnamed.EmptyScreenPresenter
import com.bumptech.glide.Glide
import ru.garmevo.kinodating.R
import unnamed.ViewMarker
import unnamed.toApiUrl

class MutualFragment : BaseFragment(), ViewMarker {

    companion object {
        const val TAG = "MutualFragment"

        const val CHAT_ID = "chatId"
        const val FIRST_USER_IMAGE = "first_user_image"
        const val SECOND_USER_IMAGE = "second_user_image"
        const val SECOND_USER_NICK = "second_user_nick"
        const val SECOND_USER_ID = "second_user_id"

        /**
         * Each value goes under its own key constant, and setParams and openChat read it back with
         * the same key; a fragment built another way has no arguments and falls back to empty
         * strings.
         */
        fun newInstance(chatId: String, firstUserImage: String, secondUserImage: String,
                        secondUserName: String, secondUserId: String): MutualFragment {
            val fragment = MutualFragment()
            val bundle = Bundle()

            bundle.putString(CHAT_ID, chatId)
            bundle.putString(FIRST_USER_IMAGE, firstUserImage)
            bundle.putString(SECOND_USER_IMAGE, secondUserImage)
            bundle.putString(SECOND_USER_NICK, secondUserName)
            bundle.putString(SECOND_USER_ID, secondUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned from outside by MutualFragment$$PresentersBinder, which creates a fresh
     * EmptyScreenPresenter for it.
     */
    lateinit var mMutualsPresenter: EmptyScreenPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.mutual_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setParams()
    }

    private fun setParams() {
        // An absent argument becomes an empty string, and the isNotEmpty checks below then skip
        // the Glide load and leave that image view unchanged.
        val firstUserImage = arguments?.getString(FIRST_USER_IMAGE) ?: ""
        val secondUserImage = arguments?.getString(SECOND_USER_IMAGE) ?: ""
        val secondUserName = arguments?.getString(SECOND_USER_NICK)

        if (firstUserImage.isNotEmpty())
            Glide.with(this)
                        .load(firstUserImage.toApiUrl())
                        .into(requireView().findViewById<CircleImageView>(R.id.mutualUser1ImageView))

        if (secondUserImage.isNotEmpty())
            Glide.with(this)
                        .load(secondUserImage.toApiUrl())
                        .into(requireView().findViewById<CircleImageView>(R.id.mutualUser2ImageView))

        requireView().findViewById<AppCompatTextView>(R.id.mutualUserInfoTextView).text = "Вы и " + secondUserName + " " + getString(R.string.userarerelevant)
        // nextInt(20) yields 0 to 19, so the label shows 60% to 79%; for example, 60 + 13 gives
        // 73%. A new value is drawn each time the view is created.
        requireView().findViewById<AppCompatTextView>(R.id.mutualPercentTextView).text = "${60+Random().nextInt(20)}%"
        requireView().findViewById<FrameLayout>(R.id.mutualChatBtn).setOnClickListener { openChat() }
        requireView().findViewById<FrameLayout>(R.id.mutualResumeBtn).setOnClickListener { closeFragment() }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    private fun closeFragment() {
        activity?.onBackPressed()
    }

    private fun openChat() {
        // Missing ids are passed on as empty strings. The cast below requires the fragment to be
        // attached to a MainActivity, and the call is skipped when its router is null.
        val secondUserId = arguments?.getString(SECOND_USER_ID) ?: ""
        val chatId = arguments?.getString(CHAT_ID) ?: ""
        (activity as MainActivity).router?.openChat(secondUserId, chatId)
    }
}
