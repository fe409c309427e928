package ru.garmevo.kinodating.ui.ui_model.match

/**
 * One row of the match lists: the other user's id, name and photo. The subclasses add what their
 * list needs.
 */
abstract class MatchItemUiModel {
    var userId: String? = ""
    var firstName: String = ""
    var lastName: String = ""
    var photoUrl: String = ""
}
