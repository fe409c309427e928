/*
 * Collects named request parameters into a map through chained addParam calls that start from
 * create.
 */
package unnamed

class ParamsBuilder private constructor() {

    private val params: HashMap<String, Any> = HashMap()

    fun getParams() = params
    private val queryBuilder = StringBuilder()

    init {
        init()
    }

    /**
     * Null values are skipped, and a repeated name overwrites the earlier value.
     */
    fun addParam(paramName: String, value: Any?): ParamsBuilder {
        value?.let {
            params[paramName] = value
            queryBuilder.append(value.toString())
        }
        return this
    }

    private fun init() {
    }

    companion object {

        fun create(): ParamsBuilder {
            return ParamsBuilder()
        }
    }
}
