/*
 * Stores the user's chat settings and the status-bar notification config through PreferenceUtils,
 * with one getter and one setter per key. Every boolean reads as on when never saved, except the
 * alias-deletion flag, which reads as off. The audio play mode reads as 0 when unset. The
 * notification config is written as one JSON string under a single key by
 * saveStatusBarNotificationConfig and rebuilt by getStatusConfig, so both methods must keep using
 * the same field-name constants.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import android.app.Activity
import android.text.TextUtils
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.yunxin.kit.corekit.im2.utils.PreferenceUtils
import org.json.JSONObject
import kotlin.jvm.JvmStatic

object ConfigProvider {
  /**
   * Preference keys. Renaming one makes any value already saved under the old name unreadable, so
   * its getter falls back to its default.
   */
  private const val vibrateToggle = "vibrate_toggle"
  private const val audioPlayMode = "audio_play_mode"
  private const val readStatus = "show_read_status"
  private const val ringToggle = "ring_toggle"
  private const val deleteAlias = "delete_friend_alias"

  private const val statusConfig = "status_bar_notification_config"
  private const val toggleNotification = "toggle_notification"

  /**
   * Field names inside the stored notification JSON. Renaming one makes the matching field of
   * configs already saved read as the opt default (empty, false or 0).
   */
  private const val DOWN_TIME_BEGIN = "downTimeBegin"
  private const val DOWN_TIME_END = "downTimeEnd"
  private const val DOWN_TIME_TOGGLE = "downTimeToggle"
  private const val DOWN_TIME_ENABLE_NOTIFICATION = "downTimeEnableNotification"
  private const val RING = "ring"
  private const val VIBRATE = "vibrate"
  private const val NOTIFICATION_SMALL_ICON_ID = "notificationSmallIconId"
  private const val NOTIFICATION_SOUND = "notificationSound"
  private const val HIDE_CONTENT = "hideContent"
  private const val LEDARGB = "ledargb"
  private const val LEDONMS = "ledonms"
  private const val LEDOFFMS = "ledoffms"
  private const val TITLE_ONLY_SHOW_APP_NAME = "titleOnlyShowAppName"
  private const val NOTIFICATION_FOLD_TYPE = "notificationFoldType"
  private const val NOTIFICATION_ENTRANCE = "notificationEntrance"
  private const val NOTIFICATION_COLOR = "notificationColor"
  private const val NOTIFICATION_FOLDED = "notificationFolded"

  @JvmStatic
  fun getVibrateToggle(): Boolean {
    return PreferenceUtils.getBoolean(vibrateToggle, true)
  }

  @JvmStatic
  fun updateVibrateToggle(isOn: Boolean) {
    PreferenceUtils.saveBoolean(vibrateToggle, isOn)
  }

  @JvmStatic
  fun updateShowReadStatus(isOn: Boolean) {
    PreferenceUtils.saveBoolean(readStatus, isOn)
  }

  @JvmStatic
  fun getShowReadStatus(): Boolean {
    return PreferenceUtils.getBoolean(readStatus, true)
  }

  @JvmStatic
  fun updateRingToggle(isOn: Boolean) {
    PreferenceUtils.saveBoolean(ringToggle, isOn)
  }

  @JvmStatic
  fun getRingToggle(): Boolean {
    return PreferenceUtils.getBoolean(ringToggle, true)
  }

  @JvmStatic
  fun updateAudioPlayMode(playMode: Int) {
    PreferenceUtils.saveInt(audioPlayMode, playMode)
  }

  @JvmStatic
  fun getAudioPlayModel(): Int {
    // Returns whatever int updateAudioPlayMode last stored, and 0 if it was never called. No range
    // is checked here.
    return PreferenceUtils.getInt(audioPlayMode, 0)
  }

  @JvmStatic
  fun updateDeleteWithAlias(delete: Boolean) {
    PreferenceUtils.saveBoolean(deleteAlias, delete)
  }

  @JvmStatic
  fun getDeleteWithAlias(): Boolean {
    return PreferenceUtils.getBoolean(deleteAlias, false)
  }

  @JvmStatic
  fun getStatusConfig(): StatusBarNotificationConfig? {
    val result = StatusBarNotificationConfig()
    // An empty string here means no config was ever saved, and the method returns null only in
    // that case.
    val statusConfigString = PreferenceUtils.getString(statusConfig, "")
    // Any exception during parsing is caught, and the partly filled result is still returned.
    // Fields set before the failure keep their parsed values, and the rest keep the
    // StatusBarNotificationConfig defaults.
    try {
      if (TextUtils.isEmpty(statusConfigString)) {
        return null
      }
      val jsonObject = JSONObject(statusConfigString)
      result.downTimeBegin = jsonObject.optString(DOWN_TIME_BEGIN)
      result.downTimeEnd = jsonObject.optString(DOWN_TIME_END)
      result.downTimeToggle = jsonObject.optBoolean(DOWN_TIME_TOGGLE)
      result.downTimeEnableNotification = jsonObject.optBoolean(DOWN_TIME_ENABLE_NOTIFICATION)
      result.ring = jsonObject.optBoolean(RING)
      result.vibrate = jsonObject.optBoolean(VIBRATE)
      result.notificationSmallIconId = jsonObject.optInt(NOTIFICATION_SMALL_ICON_ID)
      result.notificationSound = jsonObject.optString(NOTIFICATION_SOUND)
      // Unlike the opt calls around it, getBoolean throws when the key is missing. A stored string
      // without hideContent stops here, and the fields after it keep their defaults.
      result.hideContent = jsonObject.getBoolean(HIDE_CONTENT)
      result.ledARGB = jsonObject.optInt(LEDARGB)
      result.ledOnMs = jsonObject.optInt(LEDONMS)
      result.ledOffMs = jsonObject.optInt(LEDOFFMS)
      result.titleOnlyShowAppName = jsonObject.optBoolean(TITLE_ONLY_SHOW_APP_NAME)
      // When the fold type was never written (null style at save time), optInt yields 0, and that
      // 0 is what gets passed to NotificationFoldStyle.value.
      result.notificationFoldStyle = NotificationFoldStyle.value(
        jsonObject.optInt(
          NOTIFICATION_FOLD_TYPE
        )
      )
      // The entrance is stored as a fully qualified class name. If Class.forName cannot find it,
      // the exception reaches the catch above, and notificationColor is not restored.
      val clazzName = jsonObject.optString(NOTIFICATION_ENTRANCE)
      if (!TextUtils.isEmpty(clazzName)) {
        result.notificationEntrance = Class.forName(clazzName) as Class<out Activity?>
      }
      result.notificationColor = jsonObject.optInt(NOTIFICATION_COLOR)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return result
  }

  @JvmStatic
  fun saveStatusBarNotificationConfig(config: StatusBarNotificationConfig) {
    // Fold style and entrance are written only when non-null. Reading them back then gives fold
    // type 0 and leaves the entrance unset.
    val jsonObject = JSONObject()
    try {
      jsonObject.put(DOWN_TIME_BEGIN, config.downTimeBegin)
      jsonObject.put(DOWN_TIME_END, config.downTimeEnd)
      jsonObject.put(DOWN_TIME_TOGGLE, config.downTimeToggle)
      jsonObject.put(DOWN_TIME_ENABLE_NOTIFICATION, config.downTimeEnableNotification)
      jsonObject.put(RING, config.ring)
      jsonObject.put(VIBRATE, config.vibrate)
      jsonObject.put(NOTIFICATION_SMALL_ICON_ID, config.notificationSmallIconId)
      jsonObject.put(NOTIFICATION_SOUND, config.notificationSound)
      jsonObject.put(HIDE_CONTENT, config.hideContent)
      jsonObject.put(LEDARGB, config.ledARGB)
      jsonObject.put(LEDONMS, config.ledOnMs)
      jsonObject.put(LEDOFFMS, config.ledOffMs)
      jsonObject.put(TITLE_ONLY_SHOW_APP_NAME, config.titleOnlyShowAppName)
      if (config.notificationFoldStyle != null) {
        jsonObject.put(
          NOTIFICATION_FOLD_TYPE,
          config.notificationFoldStyle.value
        )
      }
      if (config.notificationEntrance != null) {
        jsonObject.put(
          NOTIFICATION_ENTRANCE,
          config.notificationEntrance.name
        )
      }
      jsonObject.put(NOTIFICATION_COLOR, config.notificationColor)
    } catch (e: Exception) {
      // A failed put does not stop the save. The string stored below then holds only the fields
      // added before the failure.
      e.printStackTrace()
    }
    // The whole config is replaced as one string, so there is no per-field update.
    PreferenceUtils.saveString(statusConfig, jsonObject.toString())
  }

  @JvmStatic
  fun getToggleNotification(): Boolean {
    // Reads as true when never set.
    return PreferenceUtils.getBoolean(toggleNotification, true)
  }

  @JvmStatic
  fun updateToggleNotification(isOn: Boolean) {
    PreferenceUtils.saveBoolean(toggleNotification, isOn)
  }
}
