/*
 * Loads the matches and chat lists for the matches screen and keeps them current from three buses
 * while a view is attached. Matches load behind a loading indicator; chats are split into chats
 * with messages and mutual likes before they reach the view. User-state events reload matches,
 * socket messages reload chats after a one-second quiet period, and user ids from the action bus
 * remove people from the near-users list. The subscriptions live in disposables, which detach
 * clears so the same container serves the next attach.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MatchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MatchsUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MutualLikesItemUiModel
import io.reactivex.subscribers.DisposableSubscriber

class MatchListPresenter(
    private val loadMatchDataModelInteractor: MatchesUseCase,
    private val loadChatsListInteractor: LoadChatsInteractor,
    private val performActionBus: PerformActionBus,
    private val userStateBus: UserStateBus,
    private val socketBus: SocketBus
) : MvpPresenter<MatchesView>() {

    private val disposables = CompositeDisposable()


    fun loadMatches() {
        view.showLoading()
        loadMatchDataModelInteractor.setCheckConnection(true)
        loadMatchDataModelInteractor.execute(object : DisposableSubscriber<MatchsUiModel>() {
            override fun onNext(matchsUiModel: MatchsUiModel) {
                view.hideLoading()
                view.showData(matchsUiModel)
            }

            override fun onError(e: Throwable?) {
                // Errors are told apart only by their exact message text; in the network case only
                // noNetworkConnectionError is called.
                if (e?.message == "no network connection") {
                    view.noNetworkConnectionError()
                } else {
                    e?.printStackTrace()
                    view.hideLoading()
                }
            }

            override fun onComplete() {

            }
        })
    }

    fun loadChats() {
        loadChatsListInteractor.setCheckConnection(true)
        loadChatsListInteractor.execute(object : DisposableSubscriber<List<ChatsItemUiModel>>() {
            override fun onNext(chats: List<ChatsItemUiModel>) {
                splitChatsAndLikes(chats)
            }

            override fun onComplete() {

            }

            // The view keeps its chats and shows the error.
            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection") {
                    view.noNetworkConnectionError()
                } else {
                    e?.printStackTrace()
                    view.showError(R.string.msg_something_went_wrong)
                }
            }
        })
    }

    private fun splitChatsAndLikes(data: List<ChatsItemUiModel>) {
        val chats = arrayListOf<MatchItemUiModel>()
        val likes = arrayListOf<MatchItemUiModel>()

        // Items with messages become ChatsItemUiModel copies and the rest become
        // MutualLikesItemUiModel, each list keeping input order. For input with hasMessages true,
        // false, true the view gets 1 like and 2 chats; an empty input still sends two empty
        // lists.
        data.forEach { item ->
            if (item.hasMessages) {
                val chat = ChatsItemUiModel(item.hasUnreadMessage, item.hasMessages, item.chatId)
                chat.userId = item.userId
                chat.firstName = item.firstName
                chat.lastName = item.lastName
                chat.photoUrl = item.photoUrl

                chats.add(chat)
            } else {
                val like = MutualLikesItemUiModel(item.chatId)
                like.userId = item.userId
                like.firstName = item.firstName
                like.lastName = item.lastName
                like.photoUrl = item.photoUrl

                likes.add(like)
            }
        }
        // Likes come first in the argument list and chats second.
        view.updateChatsAndMutualLikes(likes, chats)
    }

    override fun attachView(view: MatchesView) {
        disposables.add(performActionBus
            .observe()
            .subscribe({ userId ->
                this@MatchListPresenter.view.removeUserFromNearUsers(userId)
            })
        )

        disposables.add(userStateBus
            .observe()
            .subscribe({
                loadMatches()
            })
        )

        disposables.add(
            socketBus
                .observe()
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    loadChats()
            })
        )

        super.attachView(view)
    }

    override fun detachView(view: MatchesView) {
        // Clear rather than dispose keeps the container usable for the next attach.
        disposables.clear()
        super.detachView(view)
    }
}
