/*
 * A photo value whose id can change after construction but whose photoUrl cannot.
 */
package unnamed

data class Photo(
        var id: String,
        val photoUrl: String
) {
    companion object {
        fun empty() = Photo("", "")
    }
}
