package ui.pooling

import g.k1_2

/**
 * Holders call onRelease on the most recently added listener first.
 */
interface PoolingContainerListener {
    @k1_2
    fun onRelease()
}
