package unnamed

import io.reactivex.functions.Function as Mapper
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

/**
 * Adapts a typed body parser to the untyped Mapper interface.
 */
abstract class BodyParser<T>: Mapper<ResponseBody, T> {

    override fun apply(from: ResponseBody): T {
        return mapResponse(from)
    }

    fun mapResponse(responseBody: ResponseBody): T {
        return parseBody(responseBody)
    }

    /**
     * IO and JSON failures propagate to the caller unchanged.
     */
    @Throws(IOException::class, JSONException::class)
    abstract fun parseBody(body: ResponseBody): T
}
