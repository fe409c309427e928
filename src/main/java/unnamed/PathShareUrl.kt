/*
 * Share link built from a caller-given path. Coordinates are added to the path, which is then
 * URL-encoded into retpath with the code appended; only the path is parceled.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.net.URLEncoder

class PathShareUrl(private val path: String): ShareUrl {

    override fun buildUrl(code: String, latitude: Double, longitude: Double): String {
        // Coordinates are joined with & rather than ?, so path needs its own query start, e.g.
        // "/w?x=1" gives "/w?x=1&latitude=...".
        val url = "$path&latitude=$latitude&longitude=$longitude"
        return "https://tickets.example/auth/code/?retpath=" +
                URLEncoder.encode(url, "UTF-8") +
                "&code=$code"
    }

    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PathShareUrl> {
        override fun createFromParcel(parcel: Parcel): PathShareUrl {
            return PathShareUrl(parcel)
        }

        override fun newArray(size: Int): Array<PathShareUrl?> {
            return arrayOfNulls(size)
        }
    }
}
