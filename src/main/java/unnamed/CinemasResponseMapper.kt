/*
 * Converts the all-cinemas query response into an ArrayList of Cinema models in response order. A
 * null address is stored as an empty string, and a missing cinema list gives an empty result.
 */
package unnamed

import com.apollographql.apollo.api.Response

import java.util.Collections

class CinemasResponseMapper :
    ResponseMapper<Response<GetAllCinemasQuery.GetAllCinemasData>,
            ArrayList<Cinema>>() {

    override fun map(response: Response<GetAllCinemasQuery.GetAllCinemasData>): ArrayList<Cinema> {
        val list = response.data()?.cinemas ?: Collections.emptyList()
        return (list.indices)
            .map { index ->
                list[index]
            }
            .map { cinema ->
                Cinema(
                    id = cinema.id,
                    title = cinema.title,
                    address = cinema.address ?: ""
                )
            }.mapTo(arrayListOf()) {
                it
            }
    }
}
