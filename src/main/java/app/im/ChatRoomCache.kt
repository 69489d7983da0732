package app.im

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

/** The big group (chatroom) the user was last in, kept to enter it again after login. */
object ChatRoomCache {

    private const val KEY = "chat_room_temp"

    class Record {
        var roomId: String? = null
        var roomType: Int? = null
    }

    /** The kept record, null when there is none. */
    fun getTemp(): Record? {
        val json = SPUtils.getInstance().getString(KEY, "")
        if (json.isNullOrEmpty()) return null
        return try {
            GsonUtils.fromJson(json, Record::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
