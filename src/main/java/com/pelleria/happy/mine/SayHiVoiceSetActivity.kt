/*
 * Shows the user's voice greetings, seeded from the injected data extra, and keeps a type-1 add
 * entry at the end while there are fewer than 9 rows. Tapping play hands the row's content to the
 * shared player, and its callbacks flip the row's isPlaying flag. Delete sends a remove request
 * and restores the add entry if needed. A RESULT_OK return with a true isAdd extra reloads the
 * list under type "SOUND", and onStop halts playback.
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
import app.voice.CountDownVoicePlayManage
import mine.binding.RecyclerPanelBinding2

@Route(path = "/mine/SayHiVoiceSetActivity")
class SayHiVoiceSetActivity : BaseActivity<RecyclerPanelBinding2>() {
    @Autowired
    @JvmField
    var data: SayHiListResponse? = null

    private lateinit var adapter: SayHiVoiceAdapter

    override fun initView() {
        titleBar =
            TitleBar(activity).attachTo(binding.contentLayout) { activity.finish() }
        titleBar.showTitleOnly("语音打招呼")
            .setStatusBarVisibility(View.VISIBLE)
        adapter = SayHiVoiceAdapter().apply {
            // Only the type-1 add entry responds to a row tap, opening the recording screen.
            setOnItemClickListener { _, _, position ->
                val item = adapter.data[position] as SayHiListContent
                if (item.itemType == 1) {
                    MineRouter.openRecordVoice(this@SayHiVoiceSetActivity, null, 1)
                }
            }
            addChildClickViewIds(R.id.item_delete, R.id.item_play)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.item_delete) {
                    removeItem(position)
                } else if (view.id == R.id.item_play) {
                    val item = adapter.data[position] as SayHiListContent
                    // The row position, as a string, is the playback key. The first callback marks
                    // the row as playing and the second clears it, each redrawing only that row;
                    // the third is ignored.
                    CountDownVoicePlayManage.getInstance().play(
                        this@SayHiVoiceSetActivity,
                        "$position",
                        item.content,
                        { _, _ ->
                            item.isPlaying = true
                            notifyItemChanged(position)
                        },
                        { _, _ ->
                            item.isPlaying = false
                            notifyItemChanged(position)
                        },
                        { _, _, _ ->
                        }
                    )
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.setList(data?.sound?.list)
        // 不足 9 条时在末尾追加添加入口（类型为 1）
        if (adapter.data.size < 9) {
            adapter.addData(SayHiListContent(1))
        }
    }

    override fun createBinding(inflater: LayoutInflater): RecyclerPanelBinding2 {
        return RecyclerPanelBinding2.inflate(inflater)
    }

    /**
     * 加载问候列表
     */
    private fun loadSayHiList() {
        HttpUserRequest.getSayHiList(activity.lifecycleScope, "SOUND", { entity ->
            if (entity == null) return@getSayHiList
            // A null response or an empty list leaves the current rows untouched.
            if (!entity.sound?.list.isNullOrEmpty()) {
                adapter.setList(entity.sound!!.list)
                if (adapter.data.size < 9) {
                    adapter.addData(SayHiListContent(1))
                }
            }
        })
    }

    /**
     * 移除指定索引位置的语音项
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
        HttpUserRequest.removeSayHiContent(activity.lifecycleScope, item.id!!, {
            adapter.remove(item)

            // The add entry is absent when the list already held 9 or more rows. After a removal
            // it is appended once, so a list of 9 greetings drops to 8 greetings plus the add
            // entry.
            val hasAddItem = adapter.data.any {
                it.itemType == 1
            }

            if (adapter.data.size < 9 && !hasAddItem) {
                adapter.addData(SayHiListContent(1))
            }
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
            // Only request code 1000 with RESULT_OK and a true isAdd extra triggers the reload.
            if (requestCode == 1000 && data?.getBooleanExtra("isAdd", false) == true) {
                loadSayHiList()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops any voice started here so that it does not keep playing after the screen is no
        // longer visible.
        CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
    }
}
