/*
 * Turns a favorite-cinemas query response into Cinema objects, one per edge whose node carries a
 * non-empty title and id; missing data or edges give an empty list.
 */
package unnamed

import com.apollographql.apollo.api.Response

class FavoriteCinemasResponseMapper : ResponseMapper<Response<FavoriteCinemasQuery.Data>, ArrayList<Cinema>>() {
    override fun map(response: Response<FavoriteCinemasQuery.Data>): ArrayList<Cinema> {
        val cinemas = ArrayList<Cinema>()
        val edges = response.data()?.favoriteCinemas?.edges ?: emptyList()

        for (e in edges) {
            val node = e.node

            val title = node?.title ?: ""
            val cinemaid = node?.id ?: ""

            // Cinemas without a title or id are skipped
            if (title.isEmpty() || cinemaid.isEmpty())
                continue

            // The address may still be missing here, and it falls back to an empty string.
            val cinema = Cinema(
                id = node?.id ?: "",
                title = node?.title ?: "",
                address = node?.address ?: ""
            )
            cinemas.add(cinema)
        }

        return cinemas
    }
}
