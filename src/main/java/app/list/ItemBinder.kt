/*
 * Callback that binds one item of type T into a holder.
 */
package app.list

// -- interface
interface ItemBinder<T, VH> {
    fun onBind(holder: VH, position: Int, data: T)
}
