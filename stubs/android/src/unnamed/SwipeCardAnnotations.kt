/*
 * Stand-in for the annotations, enum and small types of PlaceHolderView's swipe card stack
 * (com.mindorks.android:placeholderview, not served by Maven Central), under the names the app's
 * SwipeCard and CardsFragment use. SwipeDirectionalView reads them at run time.
 */
package unnamed

/** The card's layout resource. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Layout(val value: Int)

/** A field filled with the view of this id from the card's layout. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class View(val value: Int)

/** Called once the card's views are bound. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Resolve

/** Called when the view of this id in the card is clicked. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Click(val value: Int)

/** Called when the card leaves the stack to the left (out). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeOut

/** Called when the card leaves the stack to the right (in). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeIn

/** Called with the Direction when the card leaves the stack out. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeOutDirectional

/** Called with the Direction when the card leaves the stack in. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeInDirectional

/** Called when a drag crosses the distance that would swipe the card in. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeInState

/** Called when a drag crosses the distance that would swipe the card out. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeOutState

/** Called when a drag is released too short and the card returns to the stack. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeCancelState

/** Called with the Direction of the drag whenever it changes. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipingDirection

/** Called on every drag move with the start and current raw touch points. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwipeTouch

/** Direction of a drag or swipe. A right (or bottom) swipe is "in", a left (or top) one "out". */
enum class Direction {
    LEFT, RIGHT, TOP, BOTTOM, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
}

/** How cards sit in the stack: the gravity of each card in the view. */
class SwipeConfig {
    var viewGravity: Int = -1
        private set

    fun setGravity(gravity: Int): SwipeConfig {
        viewGravity = gravity
        return this
    }
}

/** Hears the stack change after a card left it. */
interface SwipeListener {
    /** count is the number of cards left in the stack. */
    fun onStackChanged(count: Int)
}
