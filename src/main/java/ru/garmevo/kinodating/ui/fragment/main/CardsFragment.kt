/*
 * Swipe-card screen that shows nearby users. Once the view exists, the swipe stack is configured,
 * the filter button is wired and the presenter is asked for users. The presenter returns them
 * through showData. They are kept in mCards as a queue: two cards are bound at first, and one more
 * is added each time the stack drops to a single card. An empty stack opens the filter. Tapping a
 * card dims and shrinks the view, opens that user's profile, and waits for a state value from
 * ProfileFragment. That value may swipe the card, then restores the view.
 */
package ru.garmevo.kinodating.ui.fragment.main

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.mindorks.placeholderview.SwipeDirectionalView
import javax.inject.Inject
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.ui_model.SwipeCard
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.DateAndGeoUtils
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import dagger.android.support.AndroidSupportInjection as Injector
import unnamed.NearUsersPresenter as SearchResultsPresenter
import unnamed.SearchResultsView
import io.reactivex.schedulers.Schedulers
import unnamed.SwipeConfig
import unnamed.SwipeListener
import unnamed.User
import unnamed.UserRepository
import unnamed.user
import unnamed.ViewIds

class CardsFragment : MainViewPagerFragment(), SearchResultsView, SwipeCard.CardClickListener{

    /**
     * Filled by Dagger in onAttach, and can also be assigned by the generated presenters binder.
     */
    @Inject
    lateinit var mCardsPresenter: SearchResultsPresenter
    /**
     * Supplies the current user's coordinates for the card distances.
     */
    @Inject
    lateinit var mUserRepository: UserRepository

    //stack of cards
    private var mCards = arrayListOf<User>()
    /**
     * Holds the subscription to the profile screen's state. It is disposed after the first value
     * arrives.
     */
    private var mFragmentStateDisposable : Disposable? = null

    /**
     * Set when a load starts and cleared in showData. While it is set, further loadCards calls do
     * nothing; for example, onViewCreated followed by start() before any data arrives requests
     * users only once.
     */
    private var cardsLoadStarted = false
    /**
     * Blocks a second profile from opening while one is already shown. It is reset when the
     * profile reports its state.
     */
    private var cardProfileIsOpen = false

    /**
     * override methods
     * */
    internal fun providePresenter(): SearchResultsPresenter {
        return mCardsPresenter
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStackView()
        setViewParams()
        loadCards()
    }

    override fun onAttach(context: Context) {
        Injector.inject(this)
        super.onAttach(context)
    }


    /**
     *
     * @see SearchResultsView
     * */
    override fun showData(nearUsers: ArrayList<User>) {
        // The new list replaces the queue. Cards already on screen are removed, and the first two
        // users are moved from the queue onto the stack.
        mCards = nearUsers
        view!!.findViewById<SwipeDirectionalView>(ViewIds.Id.swipeView).removeAllViews()
        bindCardStack(2)
        cardsLoadStarted = false
    }

    override fun showLoading() {
        view!!.findViewById<View>(ViewIds.Id.cardsProgressBar)
            .findViewById<LottieAnimationView>(ViewIds.Id.progressBarAnimationView).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<View>(ViewIds.Id.cardsProgressBar)
            .findViewById<LottieAnimationView>(ViewIds.Id.progressBarAnimationView).visibility = View.GONE
    }




    /**
     *
     * @see SwipeCard
     * */
    override fun onClick(userId: String) {
       if(!cardProfileIsOpen){
           view!!.findViewById<CardView>(ViewIds.Id.cardsContainerCardView).radius = 15f
           setMainViewScale(0.97f)
           setMainViewAlpha(0.3f)
           // The observer is attached before the profile is opened, so it is already listening
           // when the profile screen appears.
           mFragmentStateDisposable = ProfileFragment.mFragmentStatePublishSubject
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
                   .subscribeWith(object : DisposableObserver<Int>(){
                       override fun onNext(t: Int) {
                           try {
                               // A value above zero swipes the top card, passing true only when
                               // the value is 2. Zero or a negative value only restores the scale,
                               // alpha and corner radius.
                               if (t > 0){ view!!.findViewById<SwipeDirectionalView>(ViewIds.Id.swipeView).doSwipe(t == 2) }
                               setMainViewScale(1f)
                               setMainViewAlpha(0f)
                               view!!.findViewById<CardView>(ViewIds.Id.cardsContainerCardView).radius = 0f
                           }catch (e: Exception){ e.printStackTrace() }
                           // Disposing after a single value means each opened profile is answered
                           // once.
                           mFragmentStateDisposable?.dispose()
                           this@CardsFragment.cardProfileIsOpen = false
                       }
                       override fun onError(e: Throwable) {
                           e.printStackTrace()
                       }
                       override fun onComplete() {}
                   })
           (activity as MainActivity).router?.openProfile(userId, false, false, "")
           cardProfileIsOpen = true
       }
    }

    override fun onAction(userId: String, action: Int) {
        // Forwards a card action straight to the presenter.
        mCardsPresenter.sendPerformAction(userId, action)
    }


    /**
     * override methods from
     * @see MainViewPagerFragment
     * */
    override fun start() {
       // Goes through the same guard, so it adds no request while a load is still pending.
       loadCards()
    }

    /**
     * private methods
     * */
    //create cards with params and add into view
    private fun bindCardStack(count: Int) {
        val userLat = mUserRepository.user.latitude
        val userLong = mUserRepository.user.longitude
        for (i in 0 until count) {
            try {
                // first() throws when the queue is empty. The catch turns that into a skipped
                // iteration, so with one queued user and count 2 only one card is added.
                val user = mCards.first()
                // The distance to the current user is stored on the user object as a truncated Int
                // before its card is built.
                user.distance = DateAndGeoUtils.distance(userLat, user.latitude, userLong, user.longitude).toInt()
                view!!.findViewById<SwipeDirectionalView>(ViewIds.Id.swipeView)
                            .addView(SwipeCard(context, user, this))
                // The user leaves the queue only after its card is added, so each user is shown
                // once.
                mCards.remove(user)
            }catch (e: Exception){ e.printStackTrace() }
        }
    }

    private fun loadCards(){
        if(!cardsLoadStarted){
            cardsLoadStarted = true
            mCardsPresenter.loadNearUsers()
        }
    }

    private fun setViewParams(){
        // The filter button opens the same filter screen that an emptied stack opens.
        view!!.findViewById<AppCompatImageView>(ViewIds.Id.cardsUserFilterBtn).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@CardsFragment.openFilterFragment()
                }
            })
        }
    }


    private fun openFilterFragment(){
       (activity as MainActivity).router?.openUserFilter()
    }

    private fun setStackView() {
        val builder = view!!.findViewById<SwipeDirectionalView>(ViewIds.Id.swipeView).builder
        // Up to three cards are stacked, each offset by 5 and rotated by 5 degrees from the one
        // below.
        builder.setMaxViewCount(3)
                .setSwipeConfig(SwipeConfig().setGravity(0))
                .setTranslationDiff(5f)
                .setRotationDegrees(5f)
        view!!.findViewById<SwipeDirectionalView>(ViewIds.Id.swipeView).addItemRemoveListener(object : SwipeListener {
            override fun onStackChanged(count: Int) {
                // The branch uses the live child count of the swipe view, not the count argument.
                // Example: after showData binds two cards, one swipe leaves 1, so a card is taken
                // from the queue; if the queue is empty, nothing is added, and the next swipe
                // leaves 0, which opens the filter.
                val swipeView = this@CardsFragment.view!!.findViewById<SwipeDirectionalView>(ViewIds.Id.swipeView)
                // one card left: add the next one, no cards left: open the filter
                when (swipeView.childCount) {
                    1 -> {
                        this@CardsFragment.bindCardStack(1)
                    }
                    0 -> {
                        this@CardsFragment.openFilterFragment()
                    }
                }
            }
        })
    }

    //interaction with main view
    private fun setMainViewAlpha(alpha: Float){
        // The alpha layer is animated only if it is found.
        if(view!!.findViewById<FrameLayout>(ViewIds.Id.cardsAlphaLayer) != null)
            view!!.findViewById<FrameLayout>(ViewIds.Id.cardsAlphaLayer).animate().alpha(alpha).start()
    }

    private fun setMainViewScale(scale: Float){
        val containerCardView = view!!.findViewById<CardView>(ViewIds.Id.cardsContainerCardView)
        // Scaling takes 200 ms, while the alpha animation in setMainViewAlpha keeps its default
        // duration.
        containerCardView?.animate()?.scaleX(scale)?.scaleY(scale)?.setDuration(200)?.start()
    }

    companion object {
        private const val TAG = "CardsFragment"
        /**
         * Every instance starts with an empty arguments bundle.
         */
        fun newInstance() = CardsFragment().apply {
            arguments = Bundle()
        }
    }
}
