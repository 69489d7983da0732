/*
 * Turns off pull refresh before the base lazy initialization runs, then calls initData; onCallback
 * does nothing.
 */
package app.list

abstract class SimpleListFragment<T : Any> : BaseListFragment<T>() {
    override fun onCallback(index: Int, count: Int) {

    }

    override fun lazyInit() {
        binding.refreshLayout.setEnableRefresh(false)
        super.lazyInit()
        initData()
    }

    abstract fun initData()
}
