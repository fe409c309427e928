/*
 * Share link for one movie. The movie id and coordinates form a widget path, which is URL-encoded
 * into retpath with the code appended; only the id is parceled.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.net.URLEncoder

class MovieShareUrl(private val movieId: Long): ShareUrl {

    override fun buildUrl(code: String, latitude: Double, longitude: Double): String {
        // Doubles print through toString, e.g. latitude 55.75 gives "latitude=55.75".
        val path = "/widget/movies/$movieId?apikey=<API_KEY>&latitude=$latitude&longitude=$longitude"
        return "https://tickets.example/auth/code/?retpath=" +
                URLEncoder.encode(path, "UTF-8") +
                "&code=$code"
    }

    constructor(parcel: Parcel) : this(
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(movieId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieShareUrl> {
        override fun createFromParcel(parcel: Parcel): MovieShareUrl {
            return MovieShareUrl(parcel)
        }

        override fun newArray(size: Int): Array<MovieShareUrl?> {
            return arrayOfNulls(size)
        }
    }
}
