package ru.garmevo.kinodating.ui

import android.os.SystemClock
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import android.view.View
import com.mindorks.placeholderview.SwipeDirectionalView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.garmevo.kinodating.App
import ru.garmevo.kinodating.ui.ui_model.SwipeCard
import unnamed.User

/** The cards screen's job: a card dragged right is a like (2), one dragged left a dislike (1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwipeCardStackTest {

    private val actions = ArrayList<Pair<String, Int>>()
    private val listener = object : SwipeCard.CardClickListener {
        override fun onClick(userId: String) {}
        override fun onAction(userId: String, action: Int) {
            actions.add(userId to action)
        }
    }

    @Test
    fun dragRightLikesTheTopCardAndDragLeftDislikesTheNext() {
        App.context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val stack = SwipeDirectionalView(activity)
        stack.b(SwipeCard(activity, User(id = "anna", firstName = "Anna"), listener))
        stack.b(SwipeCard(activity, User(id = "boris", firstName = "Boris"), listener))
        stack.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        stack.layout(0, 0, 480, 800)

        drag(stack, 440f)
        assertEquals(listOf("anna" to 2), actions)
        assertEquals(1, stack.childCount)

        drag(stack, 40f)
        assertEquals(listOf("anna" to 2, "boris" to 1), actions)
        assertEquals(0, stack.childCount)
    }

    private fun drag(view: View, toX: Float) {
        val down = SystemClock.uptimeMillis()
        val path = listOf(MotionEvent.ACTION_DOWN to 240f, MotionEvent.ACTION_MOVE to (240f + toX) / 2,
                MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)
        path.forEachIndexed { i, (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, x, 400f, 0))
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
