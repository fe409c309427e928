/*
 * Shows three status cards in a pager, one per status string, in the fixed order prime, vip, plus
 * held by dataList. instantiateItem inflates each card, styles it from the constructor's
 * paymentStatus through setViewParams, labels it and remembers the pager container.
 * setViewSelected later restyles the cards attached to that container, using each card's label
 * text as the key back into dataList. It has no effect until at least one page has been
 * instantiated, and it only reaches cards the pager currently holds.
 */
package ru.garmevo.kinodating.ui.adapters.profile

import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.garmevo.kinodating.App
import ru.garmevo.kinodating.R
import android.support.v4.view.PagerAdapter
import unnamed.ViewIds

class PaymentStatusAdapter(
    private val paymentStatus: Int
) : PagerAdapter() {

    /**
     * Its order is relied on by index: setContainerBackground treats indexes 0, 1 and 2 as the
     * prime, vip and plus texts, and getCount returns its size, three.
     */
    private val dataList = arrayListOf<String>()
    /**
     * Pager container captured on the first instantiateItem call; until then it stays null and
     * setViewSelected does nothing.
     */
    private var mMainViewGroup: ViewGroup? = null

    init {
        dataList.add(App.context.getString(R.string.profile_prime_status_text))
        dataList.add(App.context.getString(R.string.profile_vip_status_text))
        dataList.add(App.context.getString(R.string.profile_plus_status_text))
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val layout: View = LayoutInflater.from(collection.context)
            .inflate(R.layout.card_payment_item, collection, false) as ViewGroup
        // Styling reads only the string argument, so it does not depend on the text being set
        // first.
        setViewParams(dataList[position], layout as ViewGroup)
        // The label doubles as the card's identity: setViewSelected finds which status a card
        // shows by reading this text back.
        layout.findViewById<AppCompatTextView>(ViewIds.Id.profilePaymentItemTextView).text = dataList[position]
        collection.addView(layout)
        // Only the first container is kept; later calls with another container do not replace it.
        if (mMainViewGroup == null) mMainViewGroup = collection
        return layout

    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * Highlights the card whose label equals dataList[index] and resets the others to their plain
     * shape; for example index 1 gives the vip card its blue plus shape. An index outside 0..2
     * throws as soon as any card is attached.
     */
    fun setViewSelected(index: Int) {
        if (mMainViewGroup != null) {
            for (childViewIndex in 0 until (mMainViewGroup as ViewGroup).childCount) {
                val childView = (mMainViewGroup as ViewGroup).getChildAt(childViewIndex)
                val paymentText = childView?.findViewById<AppCompatTextView>(ViewIds.Id.profilePaymentItemTextView)?.text?.toString()
                // A card without the text view gets an empty key, which matches no status, so its
                // background is left unchanged.
                val paymentFormStr = paymentText ?: ""
                setContainerBackground(paymentFormStr, childView as View, paymentText == dataList[index])
            }
        }
    }

    /**
     * Each status text maps to a fixed drawable pair, blue when selected and plain otherwise, the
     * same pairing setViewParams uses; a string matching none of the three changes nothing.
     */
    private fun setContainerBackground(paymentStr: String, view: View?, isSelected: Boolean) {
        if (paymentStr == dataList[0]) {
            if (isSelected) {
                view?.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = mMainViewGroup?.context?.resources?.getDrawable(R.drawable.payment_vip_status_blue_shape)
            } else {
                view?.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = mMainViewGroup?.context?.resources?.getDrawable(R.drawable.payment_vip_status_shape)
            }
        } else if (paymentStr == dataList[1]) {
            if (isSelected) {
                view?.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = mMainViewGroup?.context?.resources?.getDrawable(R.drawable.payment_plus_status_blue_shape)
            } else {
                view?.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = mMainViewGroup?.context?.resources?.getDrawable(R.drawable.payment_plus_status_shape)
            }
        } else if (paymentStr == dataList[2]) {
            if (isSelected) {
                view?.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = mMainViewGroup?.context?.resources?.getDrawable(R.drawable.payment_prime_status_blue_shape)
            } else {
                view?.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = mMainViewGroup?.context?.resources?.getDrawable(R.drawable.payment_prime_status_shape)
            }
        }
    }

    /**
     * Sets the status color and picks the blue shape only when paymentStatus matches that card: 1
     * for prime, 4 for vip, 3 for plus; any other value leaves every card plain. Comparisons use
     * freshly loaded strings, which match the texts loaded in init.
     */
    private fun setViewParams(paymentStr: String, layout: ViewGroup) {
        if (paymentStr == layout.context.getString(R.string.profile_prime_status_text)) {
            layout.findViewById<AppCompatTextView>(ViewIds.Id.profilePaymentItemTextView).setTextColor(layout.context.resources.getColor(R.color.prime_status_color))
            if (paymentStatus == 1) {
                layout.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = layout.context.resources?.getDrawable(R.drawable.payment_vip_status_blue_shape)
            } else {
                layout.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = layout.context.resources?.getDrawable(R.drawable.payment_vip_status_shape)

            }
        } else if (paymentStr == layout.context.getString(R.string.profile_vip_status_text)) {
            layout.findViewById<AppCompatTextView>(ViewIds.Id.profilePaymentItemTextView).setTextColor(layout.context.resources.getColor(R.color.vip_status_color))
            if (paymentStatus == 4) {
                layout.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = layout.context.resources?.getDrawable(R.drawable.payment_plus_status_blue_shape)

            } else {
                layout.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = layout.context.resources?.getDrawable(R.drawable.payment_plus_status_shape)
            }
        } else if (paymentStr == layout.context.getString(R.string.profile_plus_status_text)) {
            layout.findViewById<AppCompatTextView>(ViewIds.Id.profilePaymentItemTextView).setTextColor(layout.context.resources.getColor(R.color.plus_status_color))
            if (paymentStatus == 3) {
                layout.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = layout.context.resources?.getDrawable(R.drawable.payment_prime_status_blue_shape)
            } else {
                layout.findViewById<FrameLayout>(ViewIds.Id.profilePaymentItemContainer)?.background = layout.context.resources?.getDrawable(R.drawable.payment_prime_status_shape)
            }
        }
    }

    /**
     * instantiateItem returns the inflated layout itself as the page key, so an identity
     * comparison is enough.
     */
    override fun isViewFromObject(view: View, other: Any): Boolean {
        return view === other
    }
}
