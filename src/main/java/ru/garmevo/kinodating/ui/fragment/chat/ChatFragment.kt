/*
 * Shows one chat conversation and hands its data work to an injected presenter, which reports back
 * through the ChatView callbacks this class implements. The user id and chat id come from the
 * fragment arguments set by newInstance. onAttach runs injection first. onViewCreated then wires
 * the list and buttons, and asks the presenter for the partner's profile and the latest messages.
 * Older pages load through an endless scroll listener until an empty page arrives. An outgoing
 * message is added to the adapter before the presenter is asked to send it.
 */
package ru.garmevo.kinodating.ui.fragment.chat

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemJoinPurchase
import ru.garmevo.kinodating.chat.models.ChatItemMessage
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.adapters.chat.ChatAdapter
import ru.garmevo.kinodating.ui.adapters.chat.DateDelegateAdapter
import ru.garmevo.kinodating.ui.adapters.chat.JointPurchaseDelegateAdapter
import ru.garmevo.kinodating.ui.adapters.chat.TextMessageDelegateAdapter
import ru.garmevo.kinodating.ui.custom_view.EndlessRecyclerViewScrollListener
import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment

import unnamed.BaseFragment
import unnamed.ChatMessageFactory
import unnamed.ChatPresenter
import unnamed.ChatView
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import unnamed.Photo
import unnamed.User
import unnamed.UserRepository
import unnamed.ViewIds
import unnamed.hideKeyboard
import unnamed.toApiUrl
import com.bumptech.glide.Glide

class ChatFragment : BaseFragment(), ChatView {

    /**
     * The same instance is filled by Dagger and returned to Moxy by providePresenter, so injection
     * must finish before Moxy requests the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var mChatPresenter: ChatPresenter

    @Inject
    lateinit var mUserRepository: UserRepository

    @Inject
    lateinit var mMessageBuilder: ChatMessageFactory

    /**
     * A missing argument gives an empty string, not null, so the presenter calls always receive a
     * non-null id.
     */
    private val mUserId: String by lazy { arguments?.getString(USER_ID) ?: "" }
    private val mChatId: String by lazy { arguments?.getString(CHAT_ID) ?: "" }
    /**
     * Set once an empty page comes back and never cleared in this class, so history paging stops
     * for the fragment's lifetime.
     */
    private var mLastPage: Boolean = false
    /**
     * reverseLayout is true, so adapter position 0 is drawn at the bottom and scrolling to 0 shows
     * the bottom of the chat. It must be declared above mChatOnScrollListener, which captures this
     * same instance during field initialization.
     */
    private var mLayoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)

    /**
     * Lazy so that mUserRepository, which is injected in onAttach, is already set when
     * setChatRecyclerView first touches the adapter.
     */
    private val mChatAdapter: ChatAdapter by lazy {
        return@lazy ChatAdapter(mUserRepository, object : ChatAdapter.ChatMessageListener {
            override fun onMessageStatusChanged(guid: String, status: String) {
                // Only the seen status reaches the presenter; every other status is ignored here.
                when (status) {
                    ChatItemMessage.STATUS_SEEN -> mChatPresenter.markMessageSeen(guid)
                }
            }

            override fun onClick(item: ChatItem?) {
                // Clicks on any item other than a joint-purchase item do nothing.
                if (item is ChatItemJoinPurchase) {
                    openSelectSeatFragment(item.content.link)
                }
            }

            // Offset 0 pins position 0 to the bottom edge, so a newly added message comes into
            // view.
            override fun onNewMessageAdded() {
                mLayoutManager.scrollToPositionWithOffset(0, 0)
            }
        })
    }

    private val mChatOnScrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            // After the last page is known, further scroll triggers make no request.
            if (!mLastPage) {
                mChatPresenter.loadMoreMessages()
            }
        }
    }

    @ProvidePresenter
    internal fun providePresenter(): ChatPresenter = mChatPresenter

    override fun onAttach(context: Context?) {
        // Injecting before super.onAttach ensures all @Inject fields are set before any later
        // lifecycle step reads them.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewParams()
        loadData()
    }


    /**
     * Combines the access token supplied by the presenter with this chat id and the current user's
     * uid and payment status. It assumes the host is MainActivity, and does nothing if its router
     * is null.
     */
    override fun openKinohodWidget(accessToken: String) {
        val router = (activity as MainActivity).router
        val uid = mUserRepository.getUser().uid.toString()
        val paymentStatus = mUserRepository.getUser().paymentStatus
        router?.openPaymentWidget(
                accessToken,
                mChatId,
                uid,
                paymentStatus
        )
    }

    /**
     * A null list is passed on as an empty list.
     */
    override fun showMessages(messages: List<ChatItem>?) {
        mChatAdapter.setData(messages ?: arrayListOf())
    }

    /**
     * The presenter computes the distance from this user and returns it through showDistance.
     */
    override fun showUserData(user: User?) {
        setUserAvatar(user?.avatar)
        requireView().findViewById<AppCompatTextView>(ViewIds.Id.chatUserNameTextView).text = user?.firstName
        mChatPresenter.showUserDistance(user)
    }

    override fun showDistance(distance: String) {
        // The unit is appended to the text as given, so "3" is shown as "3 км".
        requireView().findViewById<AppCompatTextView>(ViewIds.Id.chatUserDistanceTextView).text =
                distance + " км"
    }

    override fun updateMessagesInAdapter(messages: List<ChatItem>?) {
        // A list with exactly one item takes the single-item path. For example, [m] calls
        // addOrUpdateMessage(m), while null, empty or longer lists go to addOrUpdateMessages.
        if (messages != null && messages.size == 1) {
            updateMessagesInAdapter(messages[0])
        } else {
            mChatAdapter.addOrUpdateMessages(messages)
        }
    }

    fun updateMessagesInAdapter(message: ChatItem) {
        mChatAdapter.addOrUpdateMessage(message)
    }

    /**
     * An empty page is the end-of-history signal; a non-empty page is appended as older messages.
     */
    override fun addMore(moreMessages: List<ChatItem>) {
        if (moreMessages.isNotEmpty()) {
            mChatAdapter.addMore(moreMessages)
        } else {
            mLastPage = true
        }
    }

    override fun showLoading() {
        // The animation view is nested inside the chatProgressBar container, and only its
        // visibility is switched.
        requireView().findViewById<View>(ViewIds.Id.chatProgressBar)
                .findViewById<LottieAnimationView>(ViewIds.Id.progressBarAnimationView)
                .visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<View>(ViewIds.Id.chatProgressBar)
                .findViewById<LottieAnimationView>(ViewIds.Id.progressBarAnimationView)
                .visibility = View.GONE
    }

    /**
     * Uses requireView, so it must run after the view exists; onViewCreated calls it before
     * loadData.
     */
    private fun setViewParams() {
        setChatRecyclerView()

        requireView().findViewById<AppCompatImageView>(ViewIds.Id.chatCloseBtn)
                .setOnClickListener { closeFragment() }

        requireView().findViewById<AppCompatImageView>(ViewIds.Id.chatSendBtn)
                .setOnClickListener { sendMessage() }

        requireView().findViewById<LinearLayout>(ViewIds.Id.chatKinohodDeepLinkBtn)
                .setOnClickListener {
                    // The keyboard is hidden before leaving the screen. This applies only when
                    // some view in the activity currently has focus.
                    val currentFocus = activity?.currentFocus
                    if (currentFocus != null) currentFocus.hideKeyboard()
                    mChatPresenter.openWidget()
                }

        requireView().findViewById<LinearLayout>(ViewIds.Id.chatCertificateDeepLinkBtn)
                .setOnClickListener {
                    val currentFocus = activity?.currentFocus
                    if (currentFocus != null) currentFocus.hideKeyboard()
                    openCertificateFragment()
                }

        requireView().findViewById<CircleImageView>(ViewIds.Id.chatUserAvatarImageView)
                .setOnClickListener {
                    val currentFocus = activity?.currentFocus
                    if (currentFocus != null) currentFocus.hideKeyboard()
                    openUserProfile()
                }
    }

    private fun openUserProfile() {
        // Does nothing if the fragment is detached. The profile replaces the container and is
        // added to the back stack, so Back returns to this chat.
        activity?.supportFragmentManager?.let {
            val fragment = ProfileFragment.newInstance(mUserId, false, true, "")
            it.beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right)
                    .replace(R.id.container, fragment, "ProfileFragment")
                    .addToBackStack("ProfileFragment")
                    .commit()
        }
        val currentFocus = activity?.currentFocus
        if (currentFocus != null) currentFocus.hideKeyboard()
    }

    /**
     * Neither call returns data; results arrive later through showUserData, showMessages and the
     * other callbacks.
     */
    private fun loadData() {
        mChatPresenter.loadUser(mUserId)
        mChatPresenter.loadLatestMessages(mChatId)
    }

    private fun setChatRecyclerView() {
        // Each delegate is bound to one ChatItem type constant, so items of an unregistered type
        // have no delegate here.
        mChatAdapter.registerAdapter(TextMessageDelegateAdapter(ChatItem.MESSAGE_TYPE_TEXT))
                .registerAdapter(JointPurchaseDelegateAdapter(ChatItem.MESSAGE_TYPE_TEMPLATE))
                .registerAdapter(DateDelegateAdapter(ChatItem.TYPE_DATE))
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.Id.chatRecyclerView)
        recyclerView.adapter = mChatAdapter
        recyclerView.layoutManager = mLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.addOnScrollListener(mChatOnScrollListener)
        // A tap on the list hides the keyboard of the message field without consuming the tap.
        val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                val textView = requireView().findViewById<AppCompatEditText>(ViewIds.Id.chatMessageEditText)
                textView.hideKeyboard()
                return super.onSingleTapUp(event)
            }
        }
        val gestureDetector = GestureDetector(context, gestureListener)
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
        // handles touches normally.
        recyclerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }
    }

    private fun openCertificateFragment() {
        (activity as MainActivity).router?.openCertificateWidget()
    }

    private fun setUserAvatar(photo: Photo?) {
        // With no photo or an empty URL, nothing is loaded and the current image stays.
        val photoPath = photo?.photoUrl ?: ""
        if (photoPath.isNotEmpty()) {
            Glide.with(this)
                    .load(photoPath.toApiUrl())
                    .into(requireView().findViewById<CircleImageView>(ViewIds.Id.chatUserAvatarImageView))
        }
    }

    /**
     * Only an empty field is skipped; whitespace-only text still counts as a message. The item is
     * shown and the field cleared before the presenter sends it, so the message appears right
     * away.
     */
    private fun sendMessage() {
        val message = requireView().findViewById<AppCompatEditText>(ViewIds.Id.chatMessageEditText).text.toString()
        if (message.isNotEmpty()) {
            val chatItemText = mMessageBuilder.createMessage(mChatId, message)
            updateMessagesInAdapter(chatItemText)
            requireView().findViewById<AppCompatEditText>(ViewIds.Id.chatMessageEditText).setText("")
            mChatPresenter.sendMessage(chatItemText)
            requireView().findViewById<RecyclerView>(ViewIds.Id.chatRecyclerView).smoothScrollToPosition(0)
        }
    }

    /**
     * Closing goes through the activity's back handling rather than a direct fragment transaction.
     */
    private fun closeFragment() {
        val textView = requireView().findViewById<AppCompatEditText>(ViewIds.Id.chatMessageEditText)
        textView.hideKeyboard()
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            fragmentActivity.onBackPressed()
        }
    }

    /**
     * Only the two listed hosts are removed; a link with any other host reaches the router
     * unchanged, including everything before the host.
     */
    private fun openSelectSeatFragment(uri: String) {
        // Strip the host so that only the path is handed to the router
        val path = uri
                .replace("//cinema.example", "")
                .replace("//staging.cinema.example", "")

        (activity as MainActivity).router?.openSeatSelection(path)
    }

    companion object {
        /**
         * Public so callers can use it as a fragment tag; the argument keys stay private.
         */
        const val TAG = "ChatFragment"
        private const val CHAT_ID = "chat_id"
        private const val USER_ID = "user_id"

        /**
         * This factory is the only place in this class where the arguments read by mUserId and
         * mChatId are set.
         */
        fun newInstance(userId: String, chatId: String): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = Bundle().apply {
                putString(CHAT_ID, chatId)
                putString(USER_ID, userId)
            }
            return fragment
        }
    }
}
