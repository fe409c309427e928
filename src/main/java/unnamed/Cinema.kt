package unnamed

/**
 * address is private, so only code inside this class can read it.
 */
data class Cinema(
        val id: String,
        val title: String,
        private val address: String
) {
    companion object {
        /**
         * Placeholder instance with every field set to an empty string.
         */
        fun empty() = Cinema("", "", "")
    }
}
