package app.gallery

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.UserSession
import permission.PermissionHelper
import app.timer.HandlerTask

class LocationUtils {

    companion object {
        const val TAG = "LocationUtils"

        const val UPDATE_INTERVAL_MS = 60000L // 1 minute

        const val MIN_DISTANCE_M = 10000.0f // 10 km

        /**
         * Stays zero until a fix arrives, and reportLocationIfAvailable treats zero as no
         * location.
         */
        var latitude: Double = 0.0

        var longitude: Double = 0.0

        val PERMISSIONS: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        var uploadCallback: (Double, Double) -> Unit = { _, _ -> }

        // 定义一个位置更新监听器
        val locationListener = LocationUpdateListener()

        /**
         * 先检测是否有权限，没有的话先向用户申请权限，授权成功后执行callBack回调
         */
        fun checkPermissionThen(
            activity: FragmentActivity, permissions: Array<String>, onCallBack: () -> Unit = {}
        ) {
            // 首先检查是否已经获取到权限
            if (!PermissionHelper.hasPermissions(activity, permissions)) {
                // 向用户申请权限
                com.tbruyelle.rxpermissions3.RxPermissions(activity)
                    .request(*permissions)
                    .subscribe { allGranted ->
                        if (allGranted) {
                            // Runs only if every requested permission is granted. On denial
                            // nothing is called.
                            onCallBack.invoke()
                        }
                    }
            } else {
                // 已拥有权限时直接执行回调
                onCallBack.invoke()
            }
        }

        /**
         * 开始静默上传用户地理位置信息
         * @param onUpLoadCallBack 上传地理位置的回调
         */
        fun startUpload(activity: FragmentActivity, onUpLoadCallBack: (Double, Double) -> Unit = { _, _ -> }) {
            // Replaces any earlier callback. Only the latest one receives later reports, including
            // those from the shared listener.
            uploadCallback = onUpLoadCallBack
            requestLocation(activity)
        }

        /**
         * 请求位置
         * 此方法采用Android原生定位库，并且采用 定位间隔 和 位移距离 两个参数来更新位置信息
         *@param activity Activity上下文对象
         */
        @SuppressLint("MissingPermission")
        fun requestLocation(activity: FragmentActivity) {
            PermissionHelper.requestPermissions(
                activity, PERMISSIONS, "确认您的具体位置，用于查看附近的人", { _ ->
                    try {
                        // 获取最近一次的定位数据
                        val locationManager =
                            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // Coarse accuracy and low power, with no altitude or bearing. Only enabled
                        // providers are considered below.
                        val criteria: Criteria = Criteria().apply {
                            accuracy = Criteria.ACCURACY_COARSE
                            isAltitudeRequired = false
                            isBearingRequired = false
                            isCostAllowed = true
                            powerRequirement = Criteria.POWER_LOW
                        }
                        // getBestProvider may return null. The template turns that into the text
                        // "null" instead of passing null on.
                        val provider = "${locationManager.getBestProvider(criteria, true)}"
                        // The cached fix is reported at once so a location exists before the first
                        // update arrives.
                        val location = locationManager.getLastKnownLocation(provider)
                        // 校验本次定位数据是否可用
                        if (location != null) {
                            latitude = location.latitude
                            longitude = location.longitude
                            // 上报位置
                            reportLocationIfAvailable()
                        }
                        // 动态注册一个位置更新监听器
                        locationManager.requestLocationUpdates(
                            provider,
                            UPDATE_INTERVAL_MS,
                            MIN_DISTANCE_M,
                            locationListener
                        )
                    } catch (e: Exception) {
                        // Any failure is only printed. If it happens before
                        // requestLocationUpdates, no further updates will arrive.
                        e.printStackTrace()
                    }
                }
            )
        }

        fun reportLocationIfAvailable(): Boolean {
            // Both coordinates must be strictly positive. The initial 0.0 values and any negative
            // latitude or longitude are never saved or reported. The delayed task reads latitude
            // and longitude when it fires 500 ms later, so it uses the newest values, not those
            // checked here.
            if (0 < latitude && 0 < longitude) {
                // 延迟上报用户位置信息
                HandlerTask.obtain("location_handler_tag")
                    .setDelay(500).setOnFinish {
                        // 保存全局
                        UserSession.saveLocation(latitude, longitude)
                        // 执行回调
                        uploadCallback(latitude, longitude)

                    }
                    .start()
                // true means a report was scheduled, not that it has run yet.
                return true
            }
            return false
        }

        // 位置更新监听器实现类
        class LocationUpdateListener : LocationListener {

            override fun onLocationChanged(location: Location) {
                // 实时更新地理位置
                latitude = location.latitude
                longitude = location.longitude
                // Each update may schedule another delayed report. Updates are limited by
                // UPDATE_INTERVAL_MS and MIN_DISTANCE_M.
                reportLocationIfAvailable()
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }
    }

}
