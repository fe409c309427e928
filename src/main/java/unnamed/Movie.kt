/*
 * Holds a movie's identifiers, title, image and production year.
 */
package unnamed

data class Movie(
        val id: String,
        val uid: Long,
        val title: String,
        val image: String,
        val productionYear: String
)
