/*
 * Bundles one user with mutable lists of photos, cinemas, desired movies and favorite movies for
 * the profile screen.
 */
package ru.garmevo.kinodating.ui.ui_model.profile

import unnamed.Cinema
import unnamed.Movie
import unnamed.Photo
import unnamed.User

data class ProfileUiModel(
    val user: User,
    val photoArrays: ArrayList<Photo>,
    val cinemasArray: ArrayList<Cinema>,
    val desiredMoviesArray: ArrayList<Movie>,
    val favoriteMoviesArray: ArrayList<Movie>
)
