/*
 * Exception with a fixed message for a missing network connection.
 */
package unnamed

class NoNetworkException : Exception("no network connection") {
    companion object
}
