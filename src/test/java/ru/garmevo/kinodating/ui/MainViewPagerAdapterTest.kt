package ru.garmevo.kinodating.ui

import android.support.v7.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.adapters.MainViewPagerAdapter
import ru.garmevo.kinodating.ui.fragment.main.CardsFragment
import ru.garmevo.kinodating.ui.fragment.main.MatchesFragment
import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment
import ru.garmevo.kinodating.ui.fragment.main.WebWidgetFragment

/** The main screen's pager: the tab positions MainActivity names, with the user's own profile last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewPagerAdapterTest {

    @Test
    fun fourPagesInTabOrderEndingWithTheOwnProfile() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = MainViewPagerAdapter(activity.supportFragmentManager)

        assertEquals(4, adapter.count)
        assertTrue(adapter.getItem(MainActivity.WEB_KINOHOD) is WebWidgetFragment)
        assertTrue(adapter.getItem(MainActivity.CARD) is CardsFragment)
        assertTrue(adapter.getItem(MainActivity.MATCH) is MatchesFragment)
        val profile = adapter.getItem(MainActivity.PROFILE)
        assertTrue(profile is ProfileFragment)
        assertTrue(profile.arguments!!.getBoolean("owner"))
    }
}
