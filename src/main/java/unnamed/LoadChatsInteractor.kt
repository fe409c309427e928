/*
 * Loads the chat list for the current user, whose uid is read from UserRepositoryI when
 * createObservable runs.
 */
package unnamed

import io.reactivex.Flowable
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel

class LoadChatsInteractor(private var chatRepositoryI: ChatRepositoryI,
                          private val userRepositoryI: UserRepositoryI)
    : UseCase<List<ChatsItemUiModel>, Void>() {

    override fun createObservable(): Flowable<List<ChatsItemUiModel>> =
            chatRepositoryI.getChats(userRepositoryI.getUser().uid)
                    .compose(applySchedulersIoToMain())
}
