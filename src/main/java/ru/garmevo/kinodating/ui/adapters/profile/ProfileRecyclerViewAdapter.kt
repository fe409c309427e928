/*
 * Abstract list adapter base whose only addition is a nullable owner flag.
 */
package ru.garmevo.kinodating.ui.adapters.profile

import unnamed.BaseListAdapter

abstract class ProfileRecyclerViewAdapter<T>(private val owner: Boolean?) : BaseListAdapter<T>()
