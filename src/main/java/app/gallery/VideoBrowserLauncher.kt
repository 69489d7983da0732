/*
 * Exposes one shared renderer that can also start VideoBrowserActivity, passing the url and the
 * moment item as intent extras.
 */
package app.gallery

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.app.base.business.network.entity.moment.MomentList
import com.app.business.base.module.VideoBrowserActivity

class VideoBrowserLauncher : MomentItemRenderer() {
    companion object {
        private val INSTANCE = VideoBrowserLauncher()
        val instance: VideoBrowserLauncher
            get() = INSTANCE
    }
    
    fun openVideoBrowser(mActivity: FragmentActivity, url: String?, item: MomentList?) {
        val intent = Intent(mActivity, VideoBrowserActivity::class.java)
        intent.putExtra("url", url)
        // The item goes in as an extra, so MomentList must be a type Intent accepts, such as
        // Serializable or Parcelable.
        intent.putExtra("item", item)
        mActivity.startActivity(intent)
    }
}
