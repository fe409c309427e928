/*
 * Keeps one chat WebSocket open over OkHttp and relays its events to a listener. The socket lives
 * in the companion object, so every ChatSocket instance shares it, while each instance keeps its
 * own listener. connect stores the listener, opens a socket on the token URL and closes the
 * previous one, and disconnect drops the listener before closing.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import timber.log.Timber

class ChatSocket(
        private val client: OkHttpClient,
        private val tokenRepository: TokenRepository) : WebSocketListener() {

    companion object {
        /**
         * Shared by all instances, replaced on each connect and never set back to null.
         */
        private var socket: WebSocket? = null
    }

    interface ChatSocketListener {

        fun onSocketId(socketId: String)

        fun onError(error: Throwable?)

        fun onClosed(closed: Boolean)

        fun onMessage(message: String)
    }

    private var listener: ChatSocketListener? = null

    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        super.onOpen(webSocket, response)
        // A missing X-Socket-Id header gives an empty id.
        val socketId = response?.header("X-Socket-Id") ?: ""
        listener?.onSocketId(socketId)
        Timber.tag("Socket Manager").d("WebSocket connected with X-Socket-Id $socketId")
    }

    override fun onFailure(webSocket: WebSocket?, t: Throwable?, response: Response?) {
        super.onFailure(webSocket, t, response)
        if (webSocket == socket) listener?.onError(t)
        Timber.tag("Socket Manager").e(t, "WebSocket failure")
    }

    override fun onClosing(webSocket: WebSocket?, code: Int, reason: String?) {
        super.onClosing(webSocket, code, reason)
    }

    override fun onMessage(webSocket: WebSocket?, text: String?) {
        super.onMessage(webSocket, text)
        // Text from any socket is forwarded, with null turned into an empty string.
        listener?.onMessage(text ?: "")
        Timber.tag("Socket Manager").d("WebSocket new message - $text")
    }

    /**
     * Binary frames are not passed on.
     */
    override fun onMessage(webSocket: WebSocket?, bytes: ByteString?) {
        super.onMessage(webSocket, bytes)
    }

    override fun onClosed(webSocket: WebSocket?, code: Int, reason: String?) {
        super.onClosed(webSocket, code, reason)
        if (webSocket == socket) listener?.onClosed(true)
        Timber.tag("Socket Manager").d("WebSocket closed")
    }

    fun connect(chatSocketListener: ChatSocketListener) {
        this.listener = chatSocketListener
        val url = "wss://chat.acme.example/chat-server/v2/messages?access_token=${tokenRepository.token}".toBackend()
        val request = Request.Builder()
                .url(url)
                .build()
        // The socket this replaces is closed; its closing reaches no listener.
        val previous = socket
        // The new socket is assigned before the old one is closed. This order makes the equality
        // checks in onFailure and onClosed ignore the old socket.
        socket = client.newWebSocket(request, this@ChatSocket)
        previous?.close(1000, "Reconnected")
    }

    fun disconnect(reason: String) {
        // The listener is cleared first, so the onClosed that follows reaches nobody.
        this.listener = null
        socket?.close(1000, reason)
    }

}
