/*
 * Sort orders with Serializable integer codes 0 to 3 in declaration order.
 */
package app.model

import java.io.Serializable

enum class SortType(var code: Int) : Serializable {
    ONLINE(0),
    NEW(1),
    NEARBY(2),
    ACTIVE(3);
}
