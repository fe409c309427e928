/*
 * Loading view that receives a list of near users to show.
 */
package unnamed

interface SearchResultsView : LoadingView {
    fun showData(nearUsers: ArrayList<User>)
}
