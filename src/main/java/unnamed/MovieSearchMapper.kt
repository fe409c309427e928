/*
 * Maps a movie-search response to Movie objects in response order; null data or a null movies list
 * yields an empty list.
 */
package unnamed

import com.apollographql.apollo.api.Response

class MovieSearchMapper : ResponseMapper<Response<GetMoviesQuery.Data>, ArrayList<Movie>>() {
    override fun map(response: Response<GetMoviesQuery.Data>): ArrayList<Movie> {
        val movies = ArrayList<Movie>()
        val m = response.data()?.movies ?: emptyList()
        m.forEach {
            // Only the poster URL and production year get empty-string fallbacks here.
            val movie = Movie(
                it.id,
                it.uid,
                it.title,
                it.posterUrl ?: "",
                it.productionYear ?: ""
            )
            movies.add(movie)
        }

        return movies
    }
}
