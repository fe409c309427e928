package ru.garmevo.kinodating.ui.custom_view

import android.support.v4.view.ViewPager
import android.view.View

/**
 * Pages do not slide: each one stays in place and cross-fades with its neighbour.
 */
class FadePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
