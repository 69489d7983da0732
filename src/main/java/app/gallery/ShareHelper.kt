package app.gallery

import android.app.Activity
import app.util.SdkHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

/**
 * Shares a web link to one platform through Umeng Share and toasts how it ended.
 */
object ShareHelper {
    fun share(activity: Activity, url: String, platform: SHARE_MEDIA) {
        ShareAction(activity)
            .setPlatform(platform)
            .withMedia(UMWeb(url))
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {}

                override fun onResult(platform: SHARE_MEDIA) {
                    SdkHelper.initDefault("分享成功")
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    SdkHelper.initDefault("分享失败")
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    SdkHelper.initDefault("分享取消")
                }
            })
            .share()
    }
}
