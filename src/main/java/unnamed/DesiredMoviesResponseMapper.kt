/*
 * Converts the desired-movies connection response into an ArrayList of Movie models, one for each
 * edge in order. Null node fields are replaced with empty strings or zero.
 */
package unnamed

import com.apollographql.apollo.api.Response

import java.util.Collections

class DesiredMoviesResponseMapper :
    ResponseMapper<Response<DesiredMoviesQuery.DesiredMoviesData>,
            ArrayList<Movie>>() {

    override fun map(response: Response<DesiredMoviesQuery.DesiredMoviesData>): ArrayList<Movie> {
        val list = response.data()?.desiredMovies?.edges ?: Collections.emptyList()
        return list.map { it ->
            Movie(
                id = it.node?.id ?: "",
                uid = it.node?.uid ?: 0,
                title = it.node?.title ?: "",
                image = it.node?.posterUrl ?: it.node?.posterLandscapeUrl ?: "",
                productionYear = it.node?.productionYear ?: ""
            )
        }.mapTo(arrayListOf()) {
                it
            }
    }
}
