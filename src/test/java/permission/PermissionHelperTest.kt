package permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Calls, recording and pickers ask through PermissionHelper: granted permissions skip the request. */
@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val audio = arrayOf(Manifest.permission.RECORD_AUDIO)

    @Test
    fun grantedPermissionsRunOnGrantedThenOnFinish() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(*audio)
        val calls = mutableListOf<String>()
        PermissionHelper.request(activity, audio, "录制音频文件", { calls += "granted:" + it.size }, { _, _ -> calls += "denied" }, { calls += "finish" })
        assertTrue(PermissionHelper.hasPermissions(activity, audio))
        assertEquals(listOf("granted:1", "finish"), calls)
    }

    @Test
    fun missingPermissionIsNotReportedAsGranted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).denyPermissions(*audio)
        assertFalse(PermissionHelper.hasPermissions(activity, audio + Manifest.permission.CAMERA))
    }
}
