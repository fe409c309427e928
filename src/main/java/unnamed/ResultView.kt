/*
 * Loading view that shows one string and can close itself.
 */
package unnamed

interface ResultView : LoadingView {
    fun showData(data: String)
    fun closeFragment()
}
