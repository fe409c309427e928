/*
 * Reports whether the device has an active network that is connected or connecting.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import io.reactivex.Observable

object NetworkUtils {

    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo
    }

    private fun isNetworkConnected(context: Context)
            = getActiveNetworkInfo(context)?.isConnectedOrConnecting ?: false

    /**
     * Checks once at call time and emits that single result, so later changes are not seen. No
     * active network gives false.
     */
    fun observeConnectivity(context: Context): Observable<Boolean>
            = Observable.just(isNetworkConnected(context))

}
