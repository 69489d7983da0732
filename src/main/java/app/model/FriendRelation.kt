/*
 * Relation kinds with integer codes 0 to 3 in declaration order.
 */
package app.model

enum class FriendRelation(var code: Int) {
    Friend(0),
    FANS(1),
    FOLLOW(2),
    BLACK(3);
}
