/*
 * Shows the About screen, with the app version, rows that open agreement and policy pages through
 * WebPageOpener, and a network speed test. The test runs downloadFile on a cached ThreadUtils
 * background thread. downloadFile fetches a fixed test video into the cache directory, times it
 * and returns a text label. ThreadUtils delivers the label or an error text to levelText on the
 * main thread. showLoading and showContent bracket the work. The downloaded file is deleted and
 * the connection closed whatever the outcome.
 */
package com.pelleria.happy.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base2.BaseActivity
import com.blankj.utilcode.util.ThreadUtils
import app.common.util.setThrottledClick as singleClick
import app.info.AppInfo
import mine.binding.MineHeaderBinding
import app.settings.H5Urls
import app.titlebar.TitleBar
import web.WebPageOpener
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class AboutUsActivity : BaseActivity<MineHeaderBinding>() {
    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, AboutUsActivity::class.java))
        }
    }

    override fun createBinding(inflater: LayoutInflater): MineHeaderBinding {
        return MineHeaderBinding.inflate(inflater)
    }

    /**
     * This call blocks and must run off the main thread. It returns a label with either the
     * measured speed or the HTTP code when the server does not reply 200. Connection and I/O
     * errors are thrown to the caller.
     */
    @Throws(
        Exception::class
    )
    @SuppressLint("DefaultLocale")
    fun downloadFile(fileURL: String?, saveDir: String, fileName: String): String {
        val url = URL(fileURL)
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        // Caching is disabled and cache-busting headers are sent so the measured time reflects a
        // fresh transfer rather than a cached copy.
        conn.useCaches = false
        conn.connectTimeout = 5000
        conn.readTimeout = 30000
        conn.setRequestProperty("Cache-Control", "no-cache")
        conn.setRequestProperty("Pragma", "no-cache")
        conn.setRequestProperty("If-None-Match", "")
        conn.setRequestProperty("If-Modified-Since", "")
        conn.connect()
        val responseCode = conn.responseCode

        // The file exists only to receive the bytes. The finally block disconnects and deletes it
        // on every path, including exceptions.
        val saveFile = File("$saveDir/$fileName");
        try {
        // always check HTTP response code first
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val buffer = ByteArray(8192)
            var fileSize = 0f
            var read: Int
            val start = System.currentTimeMillis()
            BufferedInputStream(conn.inputStream).use { inputStream ->
                FileOutputStream(saveFile).use { outputStream ->
                    while ((inputStream.read(buffer).also { read = it }) != -1) {
                        outputStream.write(buffer, 0, read)
                        // The size is accumulated in kB as a float, so partial buffers count
                        // fractionally; a full 8192-byte read adds 8.0.
                        fileSize += read / 1024f
                    }
                }
            }
            val end = (System.currentTimeMillis() - start) / 1000.0
            println("当前总耗时：" + end + " ,总大小：" + fileSize)
            println("File downloaded successfully!")

            // Speed in kB/s is the size in kB divided by the elapsed seconds. For example, 2048 kB
            // in 2.0 s gives 1024, which is not below 1024, so it is divided again and shown as
            // 1.00 MB/s.
            var readSpeed = fileSize / end

            //固定保留两位小数
            val fileSizeStr: String = if (readSpeed < 1024) {
                String.format("%.2f kB/s", readSpeed)
            } else {
                readSpeed /= 1024
                String.format("%.2f MB/s", readSpeed)
            }
            return "测试速度：$fileSizeStr"
        } else {
            println("No file to download. Server replied HTTP code: $responseCode")
            return "网络异常：无法下载测试文件：$responseCode"
        }
        } finally {
            conn.disconnect()
            saveFile.deleteRecursively()
        }
    }

    override fun initView() {
        val titleBar = TitleBar(activity)
        // The title bar's back action finishes this activity.
        this.titleBar = titleBar.attachTo(binding.avatarContainer) { activity.finish() }
        this.titleBar.showTitleOnly("关于").setStatusBarVisibility(0)
        binding.phoneText.text = "当前版本：" + AppInfo.getVersionName(activity)
        if ("".isNotEmpty()) {
            binding.nameText.visibility = View.VISIBLE
            binding.nameText.text =
                "APP备案编号:\n" + "查询链接：https://beian.miit.gov.cn/"
        } else {
            binding.nameText.visibility = View.GONE
        }
        // Each row opens a fixed H5 page with its own title.
        singleClick(binding.rlXy) {
            WebPageOpener.open(H5Urls.agreementUrl, "用户协议")
        }
        singleClick(binding.rlYs) {
            WebPageOpener.open(H5Urls.privacyUrl, "隐私政策")
        }
        singleClick(binding.rlZhaiYao) {
            WebPageOpener.open(
                H5Urls.privacyUrl2,
                "隐私政策（摘要）"
            )
        }
        singleClick(binding.rlGuifan) {
            WebPageOpener.open(H5Urls.normUrl, "用户行为规范")
        }
        singleClick(binding.rlNetTest) {
            showLoading()
            ThreadUtils.executeByCached(object : ThreadUtils.Task<String>() {
                override fun doInBackground(): String {
                    val saveDir = cacheDir
                    // A timestamped name gives each run its own file. Any exception is caught
                    // inside doInBackground and turned into an error text, so onSuccess receives
                    // it too.
                    val fileName = "${System.currentTimeMillis()}.mp4"
                    return try {
                        downloadFile(
                            "https://media.example/video/test.mp4",
                            saveDir.path,
                            fileName
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "网络异常"
                    }
                }

                override fun onSuccess(result: String?) {
                    showContent()
                    // The task can finish after the activity is gone, and the isDestroyed check
                    // keeps the binding from being touched then. showContent still runs either
                    // way.
                    if (!isDestroyed) binding.levelText.text = result
                }

                override fun onFail(e: Throwable?) {
                    showContent()
                    if (!isDestroyed) binding.levelText.text = "测试异常"
                }

                // Cancellation leaves the loading state unchanged.
                override fun onCancel() {

                }
            })
        }
    }
}
