package adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.message.MsgEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The text chat shown over a call: each message is a bubble, the user's own on the right and the
 * other side's on the left with the sender's nickname, system notes centred in grey; a message
 * that failed to send is marked "!". The row is built in code.
 */
class MsgAdapter : BaseQuickAdapter<MsgEntity, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val d = parent.resources.displayMetrics.density
        val row = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding((12 * d).toInt(), (4 * d).toInt(), (12 * d).toInt(), (4 * d).toInt())
        }
        val bubble = TextView(parent.context).apply {
            id = BUBBLE_ID
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding((10 * d).toInt(), (6 * d).toInt(), (10 * d).toInt(), (6 * d).toInt())
            maxWidth = (240 * d).toInt()
        }
        row.addView(bubble, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return createBaseViewHolder(row)
    }

    override fun convert(holder: BaseViewHolder, item: MsgEntity) {
        val bubble = holder.getView<TextView>(BUBBLE_ID)
        val d = bubble.resources.displayMetrics.density
        val lp = bubble.layoutParams as FrameLayout.LayoutParams
        val background = GradientDrawable().apply { cornerRadius = 12 * d }
        when {
            item.isSysMsg -> {
                lp.gravity = Gravity.CENTER_HORIZONTAL
                bubble.text = item.msgContent
                bubble.setTextColor(Color.parseColor("#CCFFFFFF"))
                background.setColor(Color.TRANSPARENT)
            }
            item.itemType == MsgEntity.TYPE_SELF -> {
                lp.gravity = Gravity.END
                bubble.text = if (item.isSendFail) "! " + item.msgContent else item.msgContent
                bubble.setTextColor(Color.WHITE)
                background.setColor(Color.parseColor("#99FF6A8A"))
            }
            else -> {
                lp.gravity = Gravity.START
                val name = item.userInfoEntity?.nickName
                bubble.text = if (name.isNullOrEmpty()) item.msgContent else "$name：${item.msgContent}"
                bubble.setTextColor(Color.WHITE)
                background.setColor(Color.parseColor("#66000000"))
            }
        }
        bubble.layoutParams = lp
        bubble.background = background
    }

    companion object {
        private val BUBBLE_ID = View.generateViewId()
    }
}
