/*
 * Matches screen contract: a whole MatchsUiModel, new mutual-like and chat lists, or removal of
 * one near user by id.
 */
package unnamed

import ru.garmevo.kinodating.ui.ui_model.match.MatchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.match.MatchsUiModel

interface MatchesView : LoadingView {
    fun showData(matches: MatchsUiModel)
    fun updateChatsAndMutualLikes(mutualLikes: ArrayList<MatchItemUiModel>, chats: ArrayList<MatchItemUiModel>)
    fun removeUserFromNearUsers(userId: String)
}
