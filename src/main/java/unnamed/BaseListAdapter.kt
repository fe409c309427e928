/*
 * Base RecyclerView adapter that keeps its own list of items and passes the item at each bound
 * position to the holder's bind.
 */
package unnamed

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseListAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    val mDataList = ArrayList<T>()

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = mDataList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun clear() {
        mDataList.clear()
        notifyDataSetChanged()
    }

    val size: Int
        get() = mDataList.size

    /**
     * Inflates without attaching, so RecyclerView can attach the returned view itself.
     */
    fun createView(group: ViewGroup?, layoutResId: Int): View =
        LayoutInflater.from(group?.context).inflate(layoutResId, group, false)

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * shown; then it redraws every row.
     */
    open fun setData(dataList: List<T>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

}
