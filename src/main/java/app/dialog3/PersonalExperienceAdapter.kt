/*
 * Binds each UserList to one item_personal_experience row: avatar image, an online-status label
 * with a matching background, nickname, location and the combined sex and age view. The status
 * branch compares item.status against the OnlineStatus codes, and each of offline, online and busy
 * sets its own label and background drawable.
 */
package app.dialog3

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.image.ImageLoader
import app.model.OnlineStatus
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.widget.SexAgeView
import com.app.business.base.module.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PersonalExperienceAdapter :
    BaseQuickAdapter<UserList, BaseViewHolder>(R.layout.item_personal_experience) {

    override fun convert(holder: BaseViewHolder, item: UserList) {
        // Loads the avatar with the adapter's own context into the row's image view.
        ImageLoader.load2(context, item.avatar, holder.getView(R.id.image))

        val status: TextView = holder.getView(R.id.status)
        val statusBg: LinearLayout = holder.getView(R.id.status_bg)
        // Views are recycled, so the text and background are cleared first; CANCELLING or an
        // unmatched status leaves them empty.
        status.text = ""
        statusBg.background = null
        // A status matching none of the codes keeps the cleared empty label and no background.
        when (item.status) {
            OnlineStatus.OFF_LINE.code -> {
                status.text = "离线"
                statusBg.setBackgroundResource(R.drawable.id_user_status_offline)
            }

            OnlineStatus.ON_LINE.code -> {
                status.text = "空闲"
                statusBg.setBackgroundResource(R.drawable.id_user_status_busy)
            }

            OnlineStatus.BUSY.code -> {
                status.text = "忙碌"
                statusBg.setBackgroundResource(R.drawable.id_user_status_call)
            }

            OnlineStatus.CANCELLING.code -> {
            }
        }

        holder.setText(R.id.user_name, item.nickName);
        holder.setText(R.id.address, item.location); // 地址
        // Sex and age go to SexAgeView together, which draws both in one widget.
        holder.getView<SexAgeView>(R.id.age).bindSexAge(item.sex, item.age)


    }
}
