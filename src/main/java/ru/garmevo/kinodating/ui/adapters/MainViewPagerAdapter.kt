package ru.garmevo.kinodating.ui.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.fragment.main.CardsFragment
import ru.garmevo.kinodating.ui.fragment.main.MainViewPagerFragment
import ru.garmevo.kinodating.ui.fragment.main.MatchesFragment
import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment
import ru.garmevo.kinodating.ui.fragment.main.WebWidgetFragment
import unnamed.WidgetShareUrl

/**
 * The four pages of the main screen: ticket widget, cards, matches and the user's own profile.
 * mFragments holds each page once the pager has made (or restored) it, so the activity can start it.
 */
class MainViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    val mFragments = HashMap<Int, MainViewPagerFragment>()

    override fun getItem(position: Int): Fragment = when (position) {
        MainActivity.WEB_KINOHOD -> WebWidgetFragment.newInstance(WidgetShareUrl())
        MainActivity.CARD -> CardsFragment.newInstance()
        MainActivity.MATCH -> MatchesFragment.newInstance()
        else -> ProfileFragment.newInstance("", true, false, "")
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is MainViewPagerFragment) mFragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        mFragments.remove(position)
        super.destroyItem(container, position, item)
    }

    override fun getCount(): Int = PAGE_COUNT

    companion object {
        const val PAGE_COUNT = 4
    }
}
