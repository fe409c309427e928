/*
 * Turns the Apollo response of the add-desired-movie mutation into a result holding the reported
 * field errors and the returned movie id, with each absent value replaced by an empty string or
 * empty list.
 */
package unnamed

import com.apollographql.apollo.api.Response
import unnamed.MutationResult as ApiResponse
import java.util.Collections

class AddDesiredMovieResponseMapper : ResponseMapper<Response<AddDesiredMovieMutation.Data>, ApiResponse>() {
    override fun map(response: Response<AddDesiredMovieMutation.Data>): ApiResponse {
        val errors = response.data()?.addDesiredMovie()?.errors()

        val message = response.data()?.addDesiredMovie()?.movieId()

        val errorList = ArrayList<ApiResponse.MutationError>()

        if(errors != null) {
            for(error in errors){
                // A null field becomes "" and null messages become an empty list, so one
                // incomplete error entry still yields a MutationError.
                errorList.add(ApiResponse.MutationError(error.field() ?: "", error.messages() ?: Collections.emptyList()))
            }
        }

        return ApiResponse(errorList, message ?: "")
    }
}
