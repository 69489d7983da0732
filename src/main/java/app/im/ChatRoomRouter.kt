package app.im

import android.app.Activity
import app.route.MainRouter
import com.blankj.utilcode.util.LogUtils

/** Opens the page that shows the big group (the voice square among the main tabs). */
object ChatRoomRouter {

    fun openChatRoom(activity: Activity, roomType: Int) {
        LogUtils.i("ChatRoom", "open chat room type $roomType from ${activity.javaClass.simpleName}")
        MainRouter.openMainActivity()
    }
}
