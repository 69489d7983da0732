/*
 * Relation filters with Serializable integer codes 0 to 3 in declaration order.
 */
package app.model

import java.io.Serializable

enum class UserRelationType(var code: Int) : Serializable {
    FEMALE(0),
    MALE(1),
    FOLLOW(2),
    USER(3),
}
