package ru.garmevo.kinodating.ui.custom_view

import android.support.v4.view.ViewPager
import android.view.View

/**
 * Pages do not slide: each one stays in place and cross-fades with its neighbour; the pages away
 * from it are hidden.
 */
class FadePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        val away = position <= -1f || position >= 1f
        page.alpha = if (away) 0f else 1f - Math.abs(position)
        // A page faded out lies over the shown one: hidden, it takes no touches meant for that one.
        page.visibility = if (away) View.INVISIBLE else View.VISIBLE
    }
}
