/*
 * Base holder whose subclasses fill a row from one item and release it.
 */
package unnamed

import android.support.v7.widget.RecyclerView
import android.view.View

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView){

    abstract fun bind(item: T)

    abstract fun release()

}
