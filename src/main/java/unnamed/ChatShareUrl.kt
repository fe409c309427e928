/*
 * Builds a widget share link for a chat and carries its four values through a Parcel. buildUrl
 * puts coordinates, access token, chat and client ids, a new share token and a payment status into
 * a widget path. It then URL-encodes that path as retpath and appends the code.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.net.URLEncoder
import java.util.UUID

class ChatShareUrl(private val accessToken: String, private val chatId: String, private val clientId: String, private val paymentType: Int): ShareUrl {

    override fun buildUrl(code: String, latitude: Double, longitude: Double): String {

        // A new random UUID is made on each call, so two links built from the same object differ.
        val token = UUID.randomUUID().toString()

        // Values 1 and 3 both give payForBoth and 4 gives payForSelf; any other value, e.g. 2,
        // leaves it empty as "&paymentStatus=".
        val paymentStatus = when (paymentType) {
            1 -> "payForBoth"
            3 -> "payForBoth"
            4 -> "payForSelf"
            else -> ""
        }

        val path = "/widget?apikey=<API_KEY>&latitude=$latitude" +
                "&longitude=$longitude" +
                "&access_token=${this.accessToken}" +
                "&hallplan_share_token=$token" +
                "&chatId=${this.chatId}" +
                "&clientId=${this.clientId}" +
                "&paymentStatus=$paymentStatus"
        // Encoding keeps the path's own ? and & inside retpath, e.g. & becomes %26, so only code
        // is a top-level parameter.
        return "https://tickets.example/auth/code/?retpath=" +
                URLEncoder.encode(path, "UTF-8") +
                "&code=$code"
    }

    /**
     * Reads in the same order writeToParcel writes: three strings, then the int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(chatId)
        parcel.writeString(clientId)
        parcel.writeInt(paymentType)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatShareUrl> {
        override fun createFromParcel(parcel: Parcel): ChatShareUrl {
            return ChatShareUrl(parcel)
        }

        override fun newArray(size: Int): Array<ChatShareUrl?> {
            return arrayOfNulls(size)
        }
    }
}
