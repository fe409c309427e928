package ru.garmevo.kinodating.ui.custom_view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Asks for the next page when the person scrolls the list to within VISIBLE_THRESHOLD items of its
 * last adapter position (the top of a reverse layout). One request is pending until the list grows.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager)
    : RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // A layout pass (no movement) is not the person scrolling: a short list asks for nothing.
        if (dx == 0 && dy == 0) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // The list was cleared or replaced: start counting again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 5
    }
}
