/*
 * List activity without paging: refresh and load more are turned off after base setup, loadData
 * does nothing, and subclasses fill items in initData.
 */
package app.list

abstract class SimpleListActivity<T : Any>() : BaseListActivity<T>() {
    override fun loadData(pageIndex: Int, pageSize: Int) {

    }


    override fun initView() {
        super.initView()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.setEnableRefresh(false)
        itemAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }

    abstract fun initData()
}
