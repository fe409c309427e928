/*
 * View calls for loading state, errors and lost network.
 */
package unnamed

interface LoadingView: MvpView {

    fun showLoading()

    fun hideLoading()

    fun showError(message: String)

    fun showError(messageResId: Int)

    fun noNetworkConnectionError()

}
