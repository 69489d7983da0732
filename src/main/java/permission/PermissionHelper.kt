package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Runtime permissions. request shows what the permissions are for (purpose), asks for the ones
 * not yet granted and then calls onGranted with all of them, or onDenied with the denied ones and
 * the permanently denied ones joined by ","; onFinish runs after either.
 */
object PermissionHelper {

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    @JvmOverloads
    fun request(
        activity: FragmentActivity,
        permissions: Array<String>,
        purpose: String,
        onGranted: (Array<String>) -> Unit,
        onDenied: (Array<String>, String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        if (hasPermissions(activity, permissions)) {
            onGranted(permissions)
            onFinish()
            return
        }
        ToastUtils.showLong(purpose)
        PermissionUtils.permission(*permissions)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                    onGranted(permissions)
                    onFinish()
                }

                override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                    onDenied((denied + deniedForever).distinct().toTypedArray(), deniedForever.joinToString(","))
                    onFinish()
                }
            })
            .request()
    }

    @JvmStatic
    @JvmOverloads
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        purpose: String,
        onGranted: (Array<String>) -> Unit,
        onDenied: (Array<String>, String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(activity, permissions, purpose, onGranted, onDenied, onFinish)
}
