/*
 * Binds one user to a swipeable card and reacts to its swipe callbacks. onResolved fills the name
 * and age, distance, avatar and payment badge, then setLayoutParam sizes the image and gradient to
 * the screen and places the badge and data block from those sizes. While the card is dragged, the
 * direction picks a like or dislike icon, the drag length sets that icon's opacity, and a cancel
 * hides it again. Taps and finished swipes go to CardClickListener with the user's id.
 */
package ru.garmevo.kinodating.ui.ui_model

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.CardView
import android.util.Log
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.util.Date
import ru.garmevo.kinodating.R
import unnamed.Click
import unnamed.Direction
import com.bumptech.glide.Glide
import unnamed.Layout
import unnamed.Resolve
import unnamed.ScreenUtils
import unnamed.SwipeCancelState
import unnamed.SwipeIn
import unnamed.SwipeInDirectional
import unnamed.SwipeInState
import unnamed.SwipeOut
import unnamed.SwipeOutDirectional
import unnamed.SwipeOutState
import unnamed.SwipeTouch
import unnamed.SwipingDirection
import unnamed.User
import unnamed.View
import unnamed.getAge
import unnamed.getBirthDateMillis
import unnamed.toApiUrl

/**
 * context must be non-null whenever the user has an avatar URL, because onResolved passes it to
 * Glide with a non-null assertion.
 */
@Layout(R.layout.item_card)
class SwipeCard(
        private val context: Context?,
        private val user: User,
        private val cardClickListener: CardClickListener?
) {
    /**
     * These lateinit views must be bound before onResolved or any swipe callback runs, since
     * reading an unbound lateinit property throws.
     */
    @View(R.id.cv_card)
    lateinit var mCardContainer: CardView

    @View(R.id.iv_card)
    lateinit var mImageView: AppCompatImageView

    @View(R.id.sel_card)
    lateinit var mSelectionStatusImageView: AppCompatImageView

    @View(R.id.fl_card_gradient)
    lateinit var mGradientView: FrameLayout

    @View(R.id.fl_card_data)
    lateinit var mCardDataLinearLayout: LinearLayout

    @View(R.id.tv_card_name)
    lateinit var mUserNameTextView: AppCompatTextView

    @View(R.id.tv_card_distance)
    lateinit var mUserDistanceTextView: AppCompatTextView

    @View(R.id.iv_payment_status)
    lateinit var mPaymentStatusImageView: AppCompatImageView
    @View(R.id.tv_payment_status)
    lateinit var mPaymentStatusTextView: AppCompatTextView

    /**
     * Records the last horizontal direction seen in onSwipingDirection.
     */
    private var mSwipeToRight: Boolean = false

    @Resolve
    @SuppressLint("SetTextI18n")
    fun onResolved() {
        // Gives text such as "firstName , 25", with a space before the comma; the age is worked
        // out from the birth date in milliseconds.
        mUserNameTextView.text = "${user.firstName} , ${Date(user.getBirthDateMillis()).getAge()}"

        // A distance of zero or less leaves the text as the layout set it.
        if (user.distance > 0) {
            mUserDistanceTextView.text = "${user.distance} км"
        }

        val avatarUrl = user.avatar.photoUrl
        // An empty URL skips loading, so the image view keeps whatever the layout gave it.
        if (avatarUrl.isNotEmpty()) {
            Glide.with(context!!)
                    .load(avatarUrl.toApiUrl())
                    .into(mImageView)
        }

        // Status 3 shows the premium badge at 61x65 dp on a red shadow, and 4 shows the topped
        // badge at 54x36 dp on a violet shadow. Status 1 hides only the text and leaves the
        // gradient and badge image alone. Any other value hides the text and uses the plain
        // shadow. The colour falls back to 0 if the view has no context.
        when (user.paymentStatus) {
            3 -> {
                mGradientView.setBackgroundResource(R.drawable.bottom_card_red_shadow)
                setPaymentStatusViewSize(61f, 65f)
                mPaymentStatusTextView.setText(R.string.donate_premium)
                mPaymentStatusTextView.setTextColor(mPaymentStatusTextView.context?.resources?.getColor(R.color.vip_color) ?: 0)
                mPaymentStatusImageView.setImageResource(R.drawable.vip_icon)
            }
            4 -> {
                mGradientView.setBackgroundResource(R.drawable.bottom_card_violet_shadow)
                setPaymentStatusViewSize(54f, 36f)
                mPaymentStatusTextView.setText(R.string.donate_topped)
                mPaymentStatusTextView.setTextColor(mPaymentStatusTextView.context?.resources?.getColor(R.color.topped_color) ?: 0)
                mPaymentStatusImageView.setImageResource(R.drawable.iv_payment_topped)
            }
            1 -> mPaymentStatusTextView.visibility = GONE
            else -> {
                mPaymentStatusTextView.visibility = GONE
                mGradientView.setBackgroundResource(R.drawable.bottom_card_shadow)
            }
        }
        // Must run after the status branch, because the margins are worked out from the badge size
        // that branch may have set.
        setLayoutParam()
    }

    private fun setPaymentStatusViewSize(width: Float, height: Float) {
        val statusParams: ViewGroup.LayoutParams = mPaymentStatusImageView.layoutParams
        // Sizes are given in dp and turned into pixels, so the badge looks the same on different
        // densities.
        statusParams.height = ScreenUtils.dpToPx(height)
        statusParams.width = ScreenUtils.dpToPx(width)
        mPaymentStatusImageView.requestLayout()
    }

    private fun setLayoutParam() {
        var params: ViewGroup.LayoutParams = mGradientView.layoutParams
        // The gradient is the screen height minus 60 dp by the screen width minus 20 dp. The same
        // params object is then given to the image, so both views share one size.
        params.height = ScreenUtils.getScreenHeight(mCardContainer.context) - ScreenUtils.dpToPx(60f)
        params.width = ScreenUtils.getScreenWidth(mCardContainer.context) - ScreenUtils.dpToPx(20f)
        mGradientView.requestLayout()
        mImageView.layoutParams = params


        var paymentImageStatusParams: FrameLayout.LayoutParams = mPaymentStatusImageView.layoutParams as FrameLayout.LayoutParams
        params = mImageView.layoutParams
        val cardDataParams: FrameLayout.LayoutParams = mCardDataLinearLayout.layoutParams as FrameLayout.LayoutParams

        // Margins are measured from the top-left corner. This puts the badge 34 dp in from the
        // image's right edge and 86 dp up from its bottom. Example: width 1000 px, badge 150 px,
        // 34 dp = 102 px gives leftMargin 748.
        val leftMargin = params.width - paymentImageStatusParams.width - ScreenUtils.dpToPx(34f)
        val topMargin = params.height - paymentImageStatusParams.height - ScreenUtils.dpToPx(86f)
        paymentImageStatusParams.setMargins(leftMargin, topMargin, 0, 0)
        mPaymentStatusImageView.layoutParams = paymentImageStatusParams
        // The data block's top is topMargin plus badge height minus its own height, so its bottom
        // lines up with the badge's bottom, 20 dp in from the left.
        cardDataParams.setMargins(ScreenUtils.dpToPx(20f), topMargin + (paymentImageStatusParams.height - cardDataParams.height), 0, 0)
        mCardDataLinearLayout.layoutParams = cardDataParams
    }

    @Click(R.id.iv_card)
    fun openCardProfile() {
        // If there is no listener, the tap is ignored.
        cardClickListener?.onClick(user.id)
    }

    @SwipeOut
    fun onSwipedOut() {
        Log.d("DEBUG", "onSwipedOut")
    }

    @SwipeCancelState
    fun onSwipeCancelState() {
        // Clears the overlay opacity that onSwipeTouch built up, so a cancelled drag shows no
        // icon.
        mSelectionStatusImageView.alpha = 0F;
        Log.d("DEBUG", "onSwipeCancelState")
    }

    @SwipeIn
    fun onSwipeIn() {
        Log.d("DEBUG", "onSwipedIn")
    }

    @SwipeInState
    fun onSwipeInState() {
        Log.d("DEBUG", "onSwipeInState")
    }

    @SwipeOutState
    fun onSwipeOutState() {
        Log.d("DEBUG", "onSwipeOutState")
    }

    @SwipeOutDirectional
    fun onSwipeOutDirectional(direction: Direction) {
        Log.d("DEBUG", "SwipeOutDirectional ${direction.name}")
        // action 1: card swiped out
        cardClickListener?.onAction(user.id, 1)
    }

    @SwipeInDirectional
    fun onSwipeInDirectional(direction: Direction) {
        Log.d("DEBUG", "SwipeInDirectional ${direction.name}")
        // action 2: card swiped in
        cardClickListener?.onAction(user.id, 2)
    }

    @SwipingDirection
    fun onSwipingDirection(direction: Direction) {
        Log.d("DEBUG", "SwipingDirection ${direction.name}")
        // Matches by substring of the direction name, so any direction whose name contains RIGHT
        // or LEFT counts. Other directions keep the previous icon.
        if(direction.name.contains("RIGHT")){
                mSwipeToRight = true
                mSelectionStatusImageView.setImageResource(R.drawable.ic_like);
        }
        else if(direction.name.contains("LEFT")){
            mSwipeToRight = false
            mSelectionStatusImageView.setImageResource(R.drawable.ic_dislike);
        }
    }

    @SwipeTouch
    fun onSwipeTouch(xStart: Float, yStart: Float, xCurrent: Float, yCurrent: Float) {
        // Straight-line distance in pixels from where the touch started.
        var distance : Double = Math.sqrt(Math.pow((xCurrent - xStart).toDouble(), 2.0) + Math.pow((yCurrent - yStart).toDouble(), 2.0))
        // 100 px gives an alpha of 0.5 and 200 px gives full opacity. Larger distances are not
        // clamped here.
        mSelectionStatusImageView.alpha = distance.toFloat() / 200
        Log.d("DEBUG", "onSwipeTouch  xStart : $xStart yStart : $yStart xCurrent : $xCurrent yCurrent : $yCurrent  distance : $distance ")
    }

    /**
     * The host gets taps through onClick and swipe outcomes through onAction.
     */
    interface CardClickListener {
        fun onClick(userId: String)

        /**
         * action is 1 for a swipe out and 2 for a swipe in.
         */
        fun onAction(userId: String, action: Int)
    }
}
