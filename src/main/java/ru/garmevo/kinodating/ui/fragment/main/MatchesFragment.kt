/*
 * Fills three horizontal RecyclerViews with data from a MatchListPresenter, and manages the
 * overlay shown when a profile or chat is opened from them. The presenter starts loading in start
 * and answers through showData, updateChatsAndMutualLikes, removeUserFromNearUsers and the loading
 * methods. Each list's section is made visible only when that list is non-empty. Opening a profile
 * sets cardProfileIsOpen, dims and shrinks the main card, and blocks further clicks; the next
 * event from ProfileFragment's state subject restores the card and clears the flag. Every click
 * also registers a back-stack listener, which reloads chats once the back stack is empty.
 */
package ru.garmevo.kinodating.ui.fragment.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView

import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.adapters.match.MatchItemsAdapter
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MatchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MatchsUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MutualLikesItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.NearUsersItemUiModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import android.support.v4.app.FragmentManager
import unnamed.ItemClickListener
import unnamed.MatchListPresenter
import unnamed.MatchesView
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver

/**
 * Shows three horizontal lists: mutual likes, nearby users and chats. Tapping a mutual like or a
 * nearby user opens a profile card over this screen. Tapping a chat opens the chat.
 */
class MatchesFragment : MainViewPagerFragment(), ItemClickListener<MatchItemUiModel>,
    MatchesView {

    /**
     * Lateinit, so reading it before it is assigned throws. providePresenter and start both read
     * it, and the binder's bind assigns it.
     */
    lateinit var mMatchesPresenter: MatchListPresenter

    /**
     * Each adapter is created on first use and kept as long as the fragment lives. All three share
     * this fragment as click listener, so onItemClick tells the sections apart by the item's
     * subtype.
     */
    private val mMutualLikesAdapter by lazy { MatchItemsAdapter(this) }

    private val mNearUsersAdapter by lazy { MatchItemsAdapter(this) }

    private val mChatsAdapter by lazy { MatchItemsAdapter(this) }

    /**
     * Holds the subscription made by scaleFragment, which disposes it on the first event.
     */
    private var mFragmentStateDisposable: Disposable? = null

    /**
     * Set when a profile card opens and cleared by the profile state event or its error. While it
     * is set, onItemClick does nothing; opening a chat never sets it.
     */
    private var cardProfileIsOpen = false

    companion object {

        private const val TAG = "MatchesFragment"
        /**
         * Attaches an empty arguments bundle; nothing in this class reads it.
         */
        fun newInstance(): MatchesFragment {
            val fragment = MatchesFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    // Hands the injected presenter to the presenter binder.
    internal fun providePresenter(): MatchListPresenter = mMatchesPresenter

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so injected members already exist during any work
        // that super.onAttach triggers.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_matches, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after the view exists, because setRecyclerViews looks up every list
        // through view!!.
        setRecyclerViews()
    }

    /**
     * Nearby users are only added here. An empty nearUsers list leaves that section and its
     * adapter unchanged, whereas the other two lists are cleared and hidden.
     */
    override fun showData(matches: MatchsUiModel) {
        bindChatsAndMutualLikes(matches.mutualLikes , matches.chats)
        bindNearUsers(matches.nearUsers)
    }

    @SuppressLint("CheckResult")
    override fun removeUserFromNearUsers(userId: String) {
        // Finds the index of the first item with this userId, or -1 if none matches, and removes it
        // in the same main-thread task, so a second call for the same user sees the first removal.
        Observable.fromCallable {
            // This is a linear scan. For example, with items whose userIds are a, b and c, looking
            // up b returns 1.
            for (i in 0 until mNearUsersAdapter.mDataList.size) {
                if (mNearUsersAdapter.mDataList.get(i).userId == userId) return@fromCallable i
            }
            return@fromCallable -1
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Int>(){
                override fun onNext(t: Int) {
                    // A result of -1 means no match, and nothing changes. notifyItemRemoved
                    // updates only that row; when the last row goes, the whole nearby-users
                    // section is hidden.
                    if (t >= 0) {
                        mNearUsersAdapter.mDataList.removeAt(t)
                        mNearUsersAdapter.notifyItemRemoved(t)
                        if (mNearUsersAdapter.mDataList.isEmpty()) {
                            view!!.findViewById<RelativeLayout>(R.id.matchNearUserContainerLayout).visibility = View.GONE
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    override fun showLoading() {
        // The Lottie view is found inside the included progress layout, and only its visibility
        // changes.
        view!!.findViewById<View>(R.id.matchProgressBar).findViewById<LottieAnimationView>(R.id.progressBarAnimationView).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<View>(R.id.matchProgressBar).findViewById<LottieAnimationView>(R.id.progressBarAnimationView).visibility = View.GONE
    }

    /**
     * Only these two lists are redrawn; the nearby-users section stays as it is.
     */
    override fun updateChatsAndMutualLikes(
        mutualLikes: ArrayList<MatchItemUiModel>,
        chats: ArrayList<MatchItemUiModel>
    ) {
        bindChatsAndMutualLikes(mutualLikes, chats)
    }

    override fun start() {
        // The presenter reports results back through this class's MatchesView methods.
        mMatchesPresenter.loadMatches()
        sendViewStartedAnalytics("matches_view")
    }

    private fun bindNearUsers(nearUsers: List<MatchItemUiModel>) {
        if (nearUsers.isNotEmpty()) {
            view!!.findViewById<RelativeLayout>(R.id.matchNearUserContainerLayout).visibility = View.VISIBLE
            mNearUsersAdapter.setData(nearUsers)
        }
    }

    override fun onItemClick(item: MatchItemUiModel) {
        // A tap while a profile card is open is dropped. The cast throws if the host is not
        // MainActivity. Because of router?., a null router skips only the navigation call, and the
        // rest of the branch still runs.
        if (!cardProfileIsOpen) {
            val router = (activity as MainActivity).getRouter()
            val userId = item.userId
            when (item) {
                is MutualLikesItemUiModel -> {
                    // The listener is added before navigating, so it sees any back-stack change
                    // that navigation causes.
                    startFragmentManagerListening()
                    // A missing userId is passed as an empty string. Mutual likes pass the item's
                    // chatId, while nearby users pass an empty string in that place.
                    router?.openProfile(
                        userId ?: "", false,
                        true,
                        item.chatId
                    )
                    cardProfileIsOpen = true
                    scaleFragment()
                }
                is NearUsersItemUiModel -> {
                    startFragmentManagerListening()
                    router?.openProfile(
                        userId ?: "",
                        false,
                        false,
                        ""
                    )
                    cardProfileIsOpen = true
                    scaleFragment()
                }
                is ChatsItemUiModel -> {
                    startFragmentManagerListening()
                    // Chats neither set cardProfileIsOpen nor scale the screen.
                    router?.openChat(userId ?: "", item.chatId)
                }
            }
        }
    }

    // Shrinks and dims this screen while the profile card is shown, restoring it on the next profile state event.
    private fun scaleFragment() {
        // Rounds the corners of the card while it is shrunk; the restore step sets the radius back
        // to 0.
        view!!.findViewById<CardView>(R.id.matchMainContainerCardView)?.radius = 15f
        setMainViewScale(0.97f)
        setMainViewAlpha(0.3f)
        // Subscribes after navigating, and every emitted Int is treated the same way. observeOn
        // moves the view changes to the main thread, which Android requires.
        mFragmentStateDisposable = ProfileFragment.mFragmentStatePublishSubject.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Int>() {
                override fun onNext(t: Int) {
                    // If the view is already gone, view!! throws and is caught here. The
                    // subscription is still disposed and the flag still cleared.
                    try {
                        setMainViewScale(1f)
                        setMainViewAlpha(0f)
                        view!!.findViewById<CardView>(R.id.matchMainContainerCardView).radius = 0f
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Disposing here makes the subscription fire once; the next profile opening
                    // subscribes again.
                    mFragmentStateDisposable?.dispose()
                    cardProfileIsOpen = false
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // An error also clears the flag, so clicks work again, but the card keeps its
                    // scaled state.
                    cardProfileIsOpen = false
                }

                override fun onComplete() {}
            })
    }

    // Reloads the chats once the back stack has been emptied again.
    private fun startFragmentManagerListening() {
        val fragmentManager = activity?.supportFragmentManager
        val fragmentManagerOnBackStackChangedListener = object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (fragmentManager != null) {
                    val backStackEntryCount: Int = fragmentManager.backStackEntryCount
                    // Each click adds its own listener. A listener stays registered through
                    // intermediate changes and removes itself the first time the count reaches 0,
                    // right after asking the presenter to reload chats.
                    if (backStackEntryCount == 0) {
                        mMatchesPresenter.loadChats()
                        fragmentManager.removeOnBackStackChangedListener(this)
                    }
                }
            }
        }
        fragmentManager?.addOnBackStackChangedListener(fragmentManagerOnBackStackChangedListener)
    }

    private fun setMainViewAlpha(value: Float) {
        // Animates the overlay layer's alpha: 0.3 dims the screen behind the card, and 0 makes the
        // layer invisible.
        view!!.findViewById<FrameLayout>(R.id.matchAlphaLayer)?.animate()?.alpha(value)?.start()
    }

    private fun setMainViewScale(value: Float) {
        // Scales both axes together over 200 ms. A value of 0.97 shrinks the card by 3%, and 1
        // restores it.
        view!!.findViewById<CardView>(R.id.matchMainContainerCardView)?.animate()?.scaleX(value)?.scaleY(value)?.setDuration(200)?.start()
    }

    private fun bindChatsAndMutualLikes(
        mutualLikes: List<MatchItemUiModel>,
        chats: List<MatchItemUiModel>
    ) {
        // An empty list clears its adapter and hides its section, so items from an earlier load
        // don't linger.
        if (mutualLikes.isNotEmpty()) {
            view!!.findViewById<RelativeLayout>(R.id.matchMutualLikesContainerLayout).visibility = View.VISIBLE
            mMutualLikesAdapter.setData(mutualLikes)
        } else {
            mMutualLikesAdapter.clear()
            view!!.findViewById<RelativeLayout>(R.id.matchMutualLikesContainerLayout).visibility = View.GONE
        }
        if (chats.isNotEmpty()) {
            view!!.findViewById<RelativeLayout>(R.id.matchChatsContainerLayout).visibility = View.VISIBLE
            mChatsAdapter.setData(chats)
        } else {
            view!!.findViewById<RelativeLayout>(R.id.matchChatsContainerLayout).visibility = View.GONE
            mChatsAdapter.clear()
        }
    }

    private fun setRecyclerViews() {
        view!!.findViewById<RecyclerView>(R.id.matchMutualLikesRecyclerView).adapter = mMutualLikesAdapter
        // Each list gets its own horizontal, non-reversed layout manager, since a layout manager
        // can serve only one RecyclerView.
        view!!.findViewById<RecyclerView>(R.id.matchMutualLikesRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        view!!.findViewById<RecyclerView>(R.id.matchNearUsersRecyclerView).adapter = mNearUsersAdapter
        view!!.findViewById<RecyclerView>(R.id.matchNearUsersRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.matchChatsRecyclerView).adapter = mChatsAdapter
        view!!.findViewById<RecyclerView>(R.id.matchChatsRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
