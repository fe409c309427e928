package unnamed

class ParamsBuilder private constructor() {

    val params: HashMap<String, Any?> = HashMap()
    private val queryBuilder = StringBuilder()

    init {
        init()
    }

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
