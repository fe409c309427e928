package unnamed

import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

/**
 * Adapts a typed body parser to the untyped Mapper interface.
 */
abstract class BodyParser<T>: Mapper {

    /**
     * Any input that is not a ResponseBody fails here with ClassCastException.
     */
    override fun apply(from: Any): Any {
        return mapResponse(from as ResponseBody) as Any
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
