/*
 * Sends a chat message. The parameter is typed as ChatItem but cast to ChatItemMessage, so null or
 * any other ChatItem subtype fails the cast.
 */
package unnamed

import io.reactivex.Flowable
import okhttp3.ResponseBody
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage

class SendMessageInteractor(private var chatRepository: ChatRepository) : UseCase<ResponseBody, ChatItem>() {

    override fun createObservable(): Flowable<ResponseBody> =
            chatRepository.sendMessage(getParameter() as ChatItemMessage).compose(applySchedulersIoToMain())
}
