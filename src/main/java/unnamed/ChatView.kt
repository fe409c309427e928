package unnamed

import ru.garmevo.kinodating.chat.models.ChatItem

/**
 * Chat screen: user header, message lists, distance text and the payment widget.
 */
interface ChatView : LoadingView {
    fun showUserData(user: User?)
    fun showMessages(messages: List<ChatItem>?)
    fun updateMessagesInAdapter(messages: List<ChatItem>?)
    fun openKinohodWidget(accessToken: String)
    fun addMore(moreMessages: List<ChatItem>)
    fun showDistance(distance: String)
}
