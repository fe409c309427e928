/*
 * Mutual-like match item whose chat id can be reassigned after it is built.
 */
package ru.garmevo.kinodating.ui.ui_model.match

data class MutualLikesItemUiModel(
    var chatId: String = ""
) : MatchItemUiModel()
