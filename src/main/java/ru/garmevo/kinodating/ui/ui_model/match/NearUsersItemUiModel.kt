/*
 * Nearby-user match item with no fields of its own.
 */
package ru.garmevo.kinodating.ui.ui_model.match

class NearUsersItemUiModel() : MatchItemUiModel()
