/*
 * Shows the user's text greetings in a list, seeded from the injected data extra, with one type-1
 * row at the end that opens the add screen. Deleting a row sends a remove request, and that row is
 * dropped in the request's callback. Returning from the add screen with RESULT_OK and a true isAdd
 * extra reloads the list from the server under type "TEXT".
 */
package com.pelleria.happy.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.SayHiListContent
import com.app.base.business.network.entity.SayHiListResponse
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import app.base2.BaseActivity
import app.route.MineRouter
import app.titlebar.TitleBar
import mine.binding.RecyclerListBinding

@Route(path = "/mine/SayHiTextSetActivity")
class SayHiTextSetActivity : BaseActivity<RecyclerListBinding>() {
    @Autowired
    @JvmField
    var data: SayHiListResponse? = null

    private lateinit var adapter: SayHiTextAdapter

    override fun initView() {
        titleBar =
            TitleBar(activity).attachTo(binding.contentLayout) { activity.finish() }
        titleBar.showTitleOnly("文字打招呼")
            .setStatusBarVisibility(View.VISIBLE)

        adapter = SayHiTextAdapter().apply {
            // Only the type-1 add entry reacts to a row tap. It starts the add screen with
            // REQUEST_ADD so that its result comes back to onActivityResult.
            setOnItemClickListener { _, _, position ->
                val item = adapter.data[position] as SayHiListContent
                if (item.itemType == 1) {
                    MineRouter.openSayHiTextAdd(this@SayHiTextSetActivity, REQUEST_ADD)
                }
            }
            // The child-click listener below is called only for view ids registered here.
            addChildClickViewIds(R.id.item_delete)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.item_delete) {
                    removeItem(position)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // For example, three greetings in data give four rows, with the add entry last.
        adapter.setList(data?.text?.list)
        // 类型为 1 的条目是列表末尾的添加入口
        adapter.addData(SayHiListContent(1))
    }

    override fun createBinding(inflater: LayoutInflater): RecyclerListBinding {
        return RecyclerListBinding.inflate(inflater)
    }

    private fun loadSayHiList() {
        // The list is replaced only when the server returns a non-empty text list; a null response
        // or an empty list leaves the current rows as they are.
        HttpUserRequest.getSayHiList(activity.lifecycleScope, "TEXT", { entity ->
            if (entity == null) return@getSayHiList
            if (!entity.text?.list.isNullOrEmpty()) {
                adapter.setList(entity.text!!.list)
                adapter.addData(SayHiListContent(1))
            }
        })
    }

    /**
     * 移除指定索引位置的文字项
     * 参数 position 是要移除的条目在数据列表中的索引
     * 1. 从适配器中获取指定位置的数据项并转换为 SayHiListContent 类型
     * 2. 检查该数据项的ID是否为null或空字符串，如果是则显示错误提示
     * 3. 如果ID有效，则向服务器发送删除请求
     * 4. 删除成功后从适配器中移除该数据项
     */
    fun removeItem(position: Int) {
        val item: SayHiListContent = adapter.data[position] as SayHiListContent
        val id: String? = item.id
        if (id.isNullOrEmpty()) {
            ToastUtils.showShort("参数不正确,无法删除")
            return
        }
        // Removing by object rather than by position drops the right row even if positions change
        // while the request is pending.
        HttpUserRequest.removeSayHiContent(activity.lifecycleScope, item.id!!, {
            adapter.remove(item)
        })
    }

    /**
     * 处理Activity结果回调方法
     *
     * @param requestCode 请求码，用于标识请求来源
     * @param resultCode 结果码，表示操作结果状态
     * @param data 返回的数据Intent对象
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // A cancelled add screen, another request code or a missing isAdd extra skips the
            // reload.
            if (requestCode == REQUEST_ADD && data?.getBooleanExtra("isAdd", false) == true) {
                loadSayHiList()
            }
        }
    }

    companion object {
        const val REQUEST_ADD = 1000
    }

}
