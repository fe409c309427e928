/*
 * Share link that returns the stored url on every call, ignoring code and coordinates; url is its
 * only parceled field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class FixedShareUrl(private val url: String): ShareUrl {

    override fun buildUrl(code: String, latitude: Double, longitude: Double) = url

    /**
     * Reads back the single string that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FixedShareUrl> {
        override fun createFromParcel(parcel: Parcel): FixedShareUrl {
            return FixedShareUrl(parcel)
        }

        override fun newArray(size: Int): Array<FixedShareUrl?> {
            return arrayOfNulls(size)
        }
    }
}
