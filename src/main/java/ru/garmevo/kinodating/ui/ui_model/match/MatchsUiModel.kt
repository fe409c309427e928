/*
 * Groups three mutable lists of match items: mutual likes, nearby users and chats.
 */
package ru.garmevo.kinodating.ui.ui_model.match

data class MatchsUiModel(
    val mutualLikes: ArrayList<MatchItemUiModel>,
    val nearUsers: ArrayList<MatchItemUiModel>,
    val chats: ArrayList<MatchItemUiModel>
)
