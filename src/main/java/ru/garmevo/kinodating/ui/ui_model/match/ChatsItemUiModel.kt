/*
 * Chat entry in the match lists, flagging unread and existing messages.
 */
package ru.garmevo.kinodating.ui.ui_model.match

data class ChatsItemUiModel(
    val hasUnreadMessage: Boolean,
    val hasMessages: Boolean,
    val chatId: String
) : MatchItemUiModel()
