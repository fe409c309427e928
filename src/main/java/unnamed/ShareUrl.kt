/*
 * Contract for parcelable share links built from a code and coordinates.
 */
package unnamed

import android.os.Parcelable

interface ShareUrl : Parcelable {
    fun buildUrl(code: String, latitude: Double, longitude: Double): String
}
