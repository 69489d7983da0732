/*
 * Declares an open class with no members, which other types can extend.
 */
package com.app.base.business.network.entity.user

open class RankItem {
}
