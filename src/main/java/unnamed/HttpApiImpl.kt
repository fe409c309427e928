/*
 * Implements HttpApi with Retrofit: chat calls use a service created from chatRetrofit, and photo
 * upload uses one from uploadFileRetrofit. Each method first reads the current token from
 * TokenRepository. Chat calls send it as an access_token query parameter built with ParamsBuilder,
 * while the upload passes it as the string "Token <value>". Chat and message lists are mapped into
 * app models, while the send, status and upload calls return the raw ResponseBody.
 */
package unnamed

import io.reactivex.Flowable
import java.io.File
import java.util.Date
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage
import ru.garmevo.kinodating.data.api.v1.RetrofitRequests
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel

class HttpApiImpl(private val chatRetrofit: Retrofit,
                  private val uploadFileRetrofit: Retrofit,
                  private val tokenRepository: TokenRepository) : HttpApi {

    companion object {}

    /**
     * uid is not sent with the request; it only reaches ChannelsResponseMapper for the mapping
     * step.
     */
    override fun getChats(uid: Long): Flowable<List<ChatsItemUiModel>> {
        val token = tokenRepository.getToken()

        val getParams = ParamsBuilder
                .create()
                .addParam("access_token", token)
                .getParams()

        return createService(RetrofitRequests.Chat::class.java)
                .getChats(getParams)
                .map(ChannelsResponseMapper(uid))
    }

    override fun sendChatMessage(itemMessage: ChatItemMessage): Flowable<ResponseBody> {
        val token = tokenRepository.getToken()

        // The message is turned into JSON and posted as an application/json body, while its
        // timeStamp is sent separately as the t query parameter.
        val jsonObject = itemMessage.toJsonObject()

        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        val req = ParamsBuilder
                .create()
                .addParam("access_token", token)
                .addParam("t", itemMessage.timeStamp)
                .getParams()

        return createService(RetrofitRequests.Chat::class.java)
                .sendMessage(req, body)
    }

    override fun updateMessageStatus(guid: String, messageStatus: String, xSocketId: String): Flowable<ResponseBody> {
        val token = tokenRepository.getToken()

        val req = ParamsBuilder
                .create()
                .addParam("access_token", token)
                .addParam("guid", guid)
                .addParam("status", messageStatus)
                .getParams()

        // xSocketId goes to updateMessage as its own argument, apart from the query parameters
        // built above.
        return createService(RetrofitRequests.Chat::class.java)
                .updateMessage(xSocketId, req)
    }

    override fun getChatMessages(channelId: String, lastMessageGuid: String, limit: Int): Flowable<List<ChatItem>> {

        val token = tokenRepository.getToken()

        val params = ParamsBuilder.create().apply {
            addParam("channelId", channelId)
            addParam("access_token", token)
            // t is the current time in whole seconds, from integer division of milliseconds; e.g.
            // 12,345 ms becomes 12.
            addParam("t", Date().time / 1000)
            // limit is sent only when positive and guid only when non-empty, so passing 0 or ""
            // leaves them out.
            if (limit > 0) addParam("limit", limit)
            if (lastMessageGuid.isNotEmpty()) addParam("guid", lastMessageGuid)
        }.getParams()

        return createService(RetrofitRequests.Chat::class.java)
                .getChannelMessages(params)
                .map(ChatItemsResponseMapper())
    }

    override fun uploadPhoto(file: File): Flowable<ResponseBody> {
        val token = tokenRepository.getToken()

        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)

        val body = MultipartBody.Part.createFormData("file",
                file.name,
                requestFile)

        return uploadFileRetrofit
                .create(RetrofitRequests.User::class.java)
                .uploadPhoto("Token $token", body)
    }

    /**
     * Every chat call builds its service from chatRetrofit on each request; the upload path calls
     * uploadFileRetrofit directly instead.
     */
    private fun <T> createService(c: Class<T>): T = chatRetrofit.create(c)
}
