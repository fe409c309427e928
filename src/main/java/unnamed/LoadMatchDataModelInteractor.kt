/*
 * Builds the match screen model by zipping the current user's chats with a near-users query and
 * sorting the results into three lists. createObservable reads the user's uid, opens both sources
 * on the io scheduler and hands each pair of emissions to MatchesCombiner. MatchesCombiner copies
 * every chat or near user into a new item model. Chats with messages become chat items, the other
 * chats become mutual-like items, and all near users become near-user items, each list keeping its
 * source order.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MatchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MatchsUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MutualLikesItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.NearUsersItemUiModel

class LoadMatchDataModelInteractor(private val userRepository: UserRepository,
                                   private val chatRepository: ChatRepository) : UseCase<MatchsUiModel, String>() {

    override fun createObservable(): Flowable<MatchsUiModel> {
        val userId = userRepository.getUser().uid
        // zip pairs the n-th chat list with the n-th user list, so a result is emitted only once
        // both sources have emitted, and the stream ends when either one completes.
        return zipFlowables(
                chatRepository.getChats(userId).subscribeOn(Schedulers.io()),
                userRepository.loadNearUsers(3000, "", "", 0, 0).subscribeOn(Schedulers.io()))
                .compose(applySchedulersIoToMain())
    }


    private fun zipFlowables(chats: Flowable<List<ChatsItemUiModel>>, users: Flowable<ArrayList<User>>): Flowable<MatchsUiModel> = Flowable.zip<List<ChatsItemUiModel>,
            ArrayList<User>,
            MatchsUiModel>(chats, users, MatchesCombiner)

    object MatchesCombiner : BiFunction<List<ChatsItemUiModel>, ArrayList<User>, MatchsUiModel> {

        override fun apply(chats: List<ChatsItemUiModel>, nearUsers: ArrayList<User>) =
                MatchesCombiner.combine(chats, nearUsers)

        // Example: chats A (hasMessages true) and B (false) plus two near users give mutualLikes
        // [B], nearUsers of size 2 and chats [A].
        fun combine(chats: List<ChatsItemUiModel>, nearUsers: ArrayList<User>): MatchsUiModel {
            val mutualLikes = ArrayList<MatchItemUiModel>()
            val nearUsersList = ArrayList<MatchItemUiModel>()
            val chatsList = ArrayList<MatchItemUiModel>()

            chats.forEach {
                if (it.hasMessages) {
                    chatsList.add(ChatsItemUiModel(it.hasUnreadMessage, it.hasMessages, it.chatId).apply {
                        userId = it.userId
                        firstName = it.firstName
                        lastName = it.lastName
                        photoUrl = it.photoUrl
                    })
                } else mutualLikes.add(MutualLikesItemUiModel(it.chatId).apply {
                    userId = it.userId
                    firstName = it.firstName
                    lastName = it.lastName
                    photoUrl = it.photoUrl
                })
            }

            nearUsers.forEach {
                nearUsersList.add(NearUsersItemUiModel().apply {
                    userId = it.id
                    firstName = it.firstName
                    lastName = it.lastName
                    photoUrl = it.avatar.photoUrl
                })
            }

            return MatchsUiModel(mutualLikes, nearUsersList, chatsList)
        }
    }

}

typealias MatchesUseCase = LoadMatchDataModelInteractor
