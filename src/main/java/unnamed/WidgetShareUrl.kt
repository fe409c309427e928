/*
 * Share link for the general widget with no state. buildUrl encodes the coordinates into the
 * widget path for retpath and appends the code.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.net.URLEncoder

class WidgetShareUrl() : ShareUrl {

    /**
     * The query inside the path is encoded as a whole, so its & characters stay inside retpath.
     */
    override fun buildUrl(code: String, latitude: Double, longitude: Double) = "https://tickets.example/auth/code/?retpath=" +
            URLEncoder.encode("/widget/?apikey=<API_KEY>&latitude=$latitude&longitude=$longitude", "UTF-8") +
            "&code=$code"

    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetShareUrl> {
        override fun createFromParcel(parcel: Parcel): WidgetShareUrl {
            return WidgetShareUrl(parcel)
        }

        override fun newArray(size: Int): Array<WidgetShareUrl?> {
            return arrayOfNulls(size)
        }
    }
}
