package app.gift

import androidx.fragment.app.Fragment
import com.app.base.business.network.entity.GiftEntity

/**
 * Builds the page of one gift type (a GIFT_TYPE dictionary code) for the gift dialog: the gift
 * grid of that type, reporting the gift the user taps.
 */
object DictCache {

    @JvmStatic
    fun createFragment(dictCode: String, onSelected: (GiftEntity) -> Unit): Fragment =
        GiftListFragment.newInstance(dictCode, onSelected)
}
