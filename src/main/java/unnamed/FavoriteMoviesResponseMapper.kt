/*
 * Converts a favorite-movies query response into Movie objects, one per edge and with no
 * filtering, so an edge whose node is null still yields a Movie of empty strings and uid 0.
 */
package unnamed

import com.apollographql.apollo.api.Response

class FavoriteMoviesResponseMapper :
    ResponseMapper<Response<FavoriteMoviesQuery.Data>, ArrayList<Movie>>() {
    override fun map(response: Response<FavoriteMoviesQuery.Data>): ArrayList<Movie> {
        val movies = ArrayList<Movie>()

        for (m in response.data()?.favoriteMovies?.edges ?: emptyList() ) {
            val node = m.node
            // The image prefers posterUrl, then posterLandscapeUrl, then an empty string.
            movies.add(
                Movie(
                    id = node?.id ?: "",
                    uid = node?.uid ?: 0L,
                    title = node?.title ?: "",
                    image = node?.posterUrl ?: node?.posterLandscapeUrl ?: "",
                    productionYear = node?.productionYear ?: ""
                )
            )
        }

        return movies
    }
}
