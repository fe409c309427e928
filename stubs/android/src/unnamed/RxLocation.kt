// Stand-in for com.patloew.rxlocation.RxLocation (it asks Google Play services, absent on these machines): locations from Android's LocationManager.
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import io.reactivex.Observable

/**
 * Stand-in for com.patloew.rxlocation.RxLocation, which asks Google Play services (absent on these
 * machines). Location updates come from Android's LocationManager: the GPS provider's last known
 * location first, then each location the GPS provider reports after a move of the request's
 * smallest displacement.
 */
class RxLocation(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun location() = FusedLocation()

    inner class FusedLocation {
        @SuppressLint("MissingPermission")
        fun updates(request: LocationRequest): Observable<Location> = Observable.create { emitter ->
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { emitter.onNext(it) }
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) = emitter.onNext(location)
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval,
                    request.smallestDisplacement, listener, Looper.getMainLooper())
            emitter.setCancellable { locationManager.removeUpdates(listener) }
        }
    }
}
