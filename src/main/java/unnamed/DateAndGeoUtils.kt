package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text for the chat and the distance in kilometres between two points on the Earth.
 */
object DateAndGeoUtils {

    private const val EARTH_RADIUS_KM = 6371.0

    fun formatDate(millis: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * Great-circle (haversine) distance in km; the arguments are both latitudes, then both
     * longitudes, in degrees.
     */
    fun calculateDistance(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                Math.sin(dLon / 2) * Math.sin(dLon / 2)
        return 2 * EARTH_RADIUS_KM * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    fun calculateDistanceBetweenUsers(lat1: Double, lat2: Double, lon1: Double, lon2: Double) =
            calculateDistance(lat1, lat2, lon1, lon2)

    fun distance(lat1: Double, lat2: Double, lon1: Double, lon2: Double) =
            calculateDistance(lat1, lat2, lon1, lon2)
}
