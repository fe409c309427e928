/*
 * Callback that receives one item of type T.
 */
package unnamed

interface ItemClickListener<T> {

    fun onItemClick(item: T)

}
