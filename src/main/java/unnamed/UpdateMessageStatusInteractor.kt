/*
 * Exposes the repository's message status update as a use case: the three Params fields pass
 * straight through, each becoming an empty string while no parameter is set.
 */
package unnamed

import okhttp3.ResponseBody
import io.reactivex.Flowable

class UpdateMessageStatusInteractor(
        private var chatRepositoryI: ChatRepository
) : UseCase<ResponseBody, UpdateMessageStatusInteractor.Params>() {

    override fun createObservable(): Flowable<ResponseBody> {
        val guid = parameter?.guid ?: ""
        val status = parameter?.status ?: ""
        val socketId = parameter?.xSocketId ?: ""
        return chatRepositoryI.updateMessageStatus(guid, status, socketId).compose(applySchedulersIoToMain())
    }

    data class Params(val guid: String,
                      val status: String,
                      val xSocketId: String)
}
