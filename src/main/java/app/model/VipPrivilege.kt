/*
 * VIP privileges linking a code string to a resource id; fromCode returns FREE_VIP for null or
 * unknown codes, so resourceIdOf gives the FREE_VIP resource in that case, while "CALL_CARD" gives
 * CALL_CARD.resourceId.
 */
package app.model

import com.app.base.business.AppResources

enum class VipPrivilege(var code: String, var resourceId: Int) {
    FREE_VIP("FREE_VIP", AppResources.VipIds.FREE_VIP),
    CHAT_COINS("CHAT_COINS", AppResources.VipIds.CHAT_COINS),
    CALL_CARD("CALL_CARD", AppResources.VipIds.CALL_CARD),
    CHAT_SCORE("CHAT_SCORE", AppResources.VipIds.CHAT_SCORE),;


    companion object {
        fun fromCode(code: String?): VipPrivilege = when (code) {
            CHAT_COINS.code -> CHAT_COINS
            CALL_CARD.code -> CALL_CARD
            CHAT_SCORE.code -> CHAT_SCORE
            else -> FREE_VIP
        }

        /**
         * Each listed branch returns the matched constant's own resourceId, so the result equals
         * fromCode(type).resourceId.
         */
        fun resourceIdOf(type: String?): Int =
            when (fromCode(type)) {
                FREE_VIP   -> FREE_VIP.resourceId
                CHAT_COINS -> CHAT_COINS.resourceId
                CALL_CARD  -> CALL_CARD.resourceId
                CHAT_SCORE -> CHAT_SCORE.resourceId
                else       -> FREE_VIP.resourceId
            }
    }
}
