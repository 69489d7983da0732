package app.imageload

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.R
import com.luck.picture.lib.config.SelectLimitType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.utils.PictureFileUtils

/**
 * Tells the user why a media can't be selected (count, video count, file size, images mixed with
 * videos). Other limits are left to the selector's own tips.
 */
class SelectLimitTipsListener : OnSelectLimitTipsListener {
    override fun onSelectLimitTips(context: Context, media: LocalMedia?, config: SelectorConfig, limitType: Int): Boolean {
        val tips = when (limitType) {
            SelectLimitType.SELECT_MAX_SELECT_LIMIT -> context.getString(R.string.ps_message_max_num, config.maxSelectNum.toString())
            SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT -> context.getString(R.string.ps_message_video_max_num, config.maxVideoSelectNum.toString())
            SelectLimitType.SELECT_MAX_FILE_SIZE_LIMIT -> context.getString(R.string.ps_select_max_size, PictureFileUtils.formatAccurateUnitFileSize(config.selectMaxFileSize))
            SelectLimitType.SELECT_NOT_WITH_SELECT_LIMIT -> context.getString(R.string.ps_rule)
            else -> return false
        }
        ToastUtils.showShort(tips)
        return true
    }
}
