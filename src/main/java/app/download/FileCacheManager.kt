/*
 * Keeps downloaded files in one local directory per FileType and fetches them over HTTP when they
 * are missing. A single shared instance creates the six directories when it is built, and each
 * directory getter creates its directory again if it is absent. createFlow maps a FileType to its
 * directory, and createDownloadFlow then either reports an existing file or streams the response
 * body to disk, emitting Progress states and ending in Success or Error. observeDownload and its
 * wrappers turn that flow into LiveData tied to a LifecycleOwner, and handleResult sends each
 * state to the caller's callbacks. checkCachedFile and getCacheFile work out the same local path
 * from a URL without downloading.
 */
package app.download

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import app.log.AppLogger
import app.util.FileUtils2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.await

class FileCacheManager {

    /**
     * Used as the log tag in createDownloadFlow.
     */
    private var TAG: String = "FileCacheManager"
    private val imageDir =
        FileUtils2.getPicturesDirPath()
    /**
     * Built by plain string concatenation, so no separator is added between the download path and
     * "json"; apkDir below is built the same way.
     */
    private val jsonDir =
        FileUtils2.getDownloadDirPath() + "json"
    private val apkDir =
        FileUtils2.getDownloadDirPath() + "apk"
    private val voiceDir =
        FileUtils2.getAudioDirPath()
    private val videoDir =
        FileUtils2.getMoviesDirPath()
    private val sharedDir =
        FileUtils2.getSharedDirPath()

    companion object {
        // Created on the first getInstance call and never reset by this class.
        private var instance: FileCacheManager? = null

        // The lock is taken only while instance is still null, and the second check inside the
        // lock means the constructor and its directory creation run once.
        private fun getOrCreate(): FileCacheManager? {
            if (instance == null) {
                synchronized(FileCacheManager::class.java) {
                    if (instance == null) {
                        instance =
                            FileCacheManager()
                    }
                }
            }
            return instance
        }

        @Synchronized
        fun getInstance(): FileCacheManager {
            // getOrCreate assigns instance before it returns, so the non-null assertion holds.
            return getOrCreate()!!
        }
    }

    init {
        // 确保各缓存目录存在
        val dirs = listOf(
            imageDir,
            jsonDir,
            apkDir,
            voiceDir,
            videoDir,
            sharedDir
        )
        // Only missing directories are created, and mkdirs also creates missing parents; its
        // result is ignored, so a failure shows up later when a file is written.
        dirs.forEach { dir ->
            File(dir).apply {
                if (!exists()) {
                    mkdirs()
                }
            }
        }
    }

    /**
     * 根据文件类型和路径得到缓存文件
     */
    fun getCacheFile(path: String, type: FileType): File {
        // The same FileType-to-directory mapping is repeated in checkCachedFile and createFlow, so
        // a new type must be added in all three; each getter also creates its directory if needed.
        val baseDir = when (type) {
            FileType.IMAGE -> getImageDir()
            FileType.JSON -> getJsonDir()
            FileType.APK -> getApkDir()
            FileType.VOICE -> getVoiceDir()
            FileType.VIDEO -> getVideoDir()
            FileType.SHARED -> getSharedDir()
        }
        val fileName = path.substring(path.lastIndexOf('/') + 1)
        return File("$baseDir/$fileName")
    }

    /**
     * 确保目录存在并返回
     */
    private fun ensureDir(path: String) = path.also {
        // Returns the path unchanged, so the getters below can return it directly after making
        // sure the directory exists.
        File(path).apply { if (!exists()) mkdirs() }
    }

    /**
     * 图片存储路径
     */
    fun getImageDir() = ensureDir(imageDir)
    /**
     * The avatar folder is built by appending to imageDir and is created only when this getter is
     * called, not in init.
     */
    fun getAvatarDir() = ensureDir(imageDir + "avatar" + File.separator)


    /**
     * 文件目录 Json格式数据文件
     */
    fun getJsonDir() = ensureDir(jsonDir)

    /**
     * 储存APK
     */
    fun getApkDir() = ensureDir(apkDir)

    /**
     * 存储录音文件
     */
    fun getVoiceDir() = ensureDir(voiceDir)

    /**
     * 存储视频文件
     */
    fun getVideoDir() = ensureDir(videoDir)

    /**
     * 存储共享文件
     */
    fun getSharedDir() = ensureDir(sharedDir)


    /**
     * 根据文件类型和网络路径检查是否已有缓存文件
     */
    fun checkCachedFile(
        type: FileType,
        path: String?,
        onFilePath: (String) -> Unit = {},
    ): Boolean {
        // isEmpty is true for both null and "", so a null path stops here.
        if (TextUtils.isEmpty(path)) {
            return false
        }
        // 获取基础目录
        val baseDir = when (type) {
            FileType.IMAGE -> getImageDir()
            FileType.JSON -> getJsonDir()
            FileType.APK -> getApkDir()
            FileType.VOICE -> getVoiceDir()
            FileType.VIDEO -> getVideoDir()
            FileType.SHARED -> getSharedDir()
        }
        // Only http-style URLs can have a cache entry, so a local path returns false even if that
        // file exists.
        if (path != null && !path.startsWith("http")) {
            return false
        }
        val subPath = File(baseDir)
        if (!subPath.exists()) {
            return false
        }
        // Uses the same name derivation as getCacheFile, so both point at the file that a download
        // without a custom fileName writes.
        val fileName = path?.substring(path.lastIndexOf('/') + 1)
        val localFile = File("$baseDir/$fileName")
        val exists = localFile.exists()
        if (exists) {
            val absolutePath = localFile.absolutePath
            // The callback runs only on a cache hit, with the absolute path.
            onFilePath(absolutePath)
        }
        return exists
    }

    fun clearAll() {
        FileUtils2.deleteRecursively(imageDir, true)
        FileUtils2.deleteRecursively(jsonDir, true)
        FileUtils2.deleteRecursively(apkDir, true)
        FileUtils2.deleteRecursively(voiceDir, true)
        FileUtils2.deleteRecursively(videoDir, true)
        FileUtils2.deleteRecursively(sharedDir, true)
    }

    /**
     * Deletes through the raw field rather than the getter, so the directory is not created just
     * before it is deleted.
     */
    fun clearType(type: FileType) {
        FileUtils2.deleteRecursively(
            when (type) {
                FileType.IMAGE -> imageDir
                FileType.JSON -> jsonDir
                FileType.APK -> apkDir
                FileType.VOICE -> voiceDir
                FileType.VIDEO -> videoDir
                FileType.SHARED -> sharedDir
            },
            true
        )
    }

    fun getSize(): Long {
        return 0L
    }

    /**
     * Always passes reLoad as false, so an existing file is reported as Success without a network
     * call.
     */
    fun downloadFlow(type: FileType, path: String?, fileName: String?): Flow<Any> {
        return createFlow(false, type, path, fileName)
    }

    private fun createDownloadFlow(
        reLoad: Boolean,
        fileDirs: String,
        filePath: String?,
        fileName: String?
    ): Flow<DownloadState> = flow {

        if (TextUtils.isEmpty(filePath)) {
            emit(DownloadState.Error("FilePath is Null"))
            return@flow
        }
        // Rejects any path that does not start with "http", so only remote URLs reach the download
        // step.
        if (TextUtils.isEmpty(filePath) || !filePath!!.startsWith("http")) {
            emit(DownloadState.Error("FilePath is Null"))
            return@flow
        } else {
            // A non-empty fileName overrides the name taken from the URL's last segment.
            val downloadFileName =
                if (TextUtils.isEmpty(fileName)) filePath.substring(filePath.lastIndexOf('/') + 1) else fileName!!
            AppLogger.logDebugTagged(TAG, "fileName:$downloadFileName")
            val downloadFilePath = "$fileDirs/$downloadFileName"
            val apkFile = File(downloadFilePath)
            // Stops names such as "../x" from writing outside the type's directory.
            if (!isInsideDir(fileDirs, apkFile)) {
                emit(DownloadState.Error("Invalid file name"))
                return@flow
            }
            // With reLoad, the old file is deleted first, so the exists check below falls through
            // to a fresh download.
            if (reLoad) {
                apkFile.delete()
            }
            if (apkFile.exists() && !reLoad) {
                AppLogger.logDebugTagged(TAG, "file.exists():${apkFile.absolutePath}")
                emit(DownloadState.Success(apkFile.absolutePath))
                return@flow
            }
            val call = ApiHolder.api.downloadFile(filePath)
            // If await throws, for example on a failed request, the catch below turns the
            // exception into an Error state.
            val response = call.await()
            val length = response.contentLength()
            val inputStream = response.byteStream()
            val os = FileOutputStream(apkFile)
            val tmp = ByteArray(8192)
            val bis = BufferedInputStream(inputStream, 8192)
            var len = 0
            var curLen: Int
            var completed = false
            try {
                // read returns up to 8192 bytes per chunk and -1 at end of stream, and a Progress
                // state is emitted after each chunk is written.
                while (bis.read(tmp, 0, 8192).also { curLen = it } != -1) {
                    os.write(tmp, 0, curLen)
                    len += curLen
                    // Progress is a fraction in 0..1, truncated to three decimals. For example, 1000
                    // of 3000 bytes gives 0.333. An unknown length reports 0.
                    val progress = if (length > 0) (len.toFloat() / length * 1000).toInt() / 1000.0 else 0.0
                    emit(
                        DownloadState.Progress(
                            len.toLong(),
                            length,
                            progress.toFloat()
                        )
                    )
                }
                // Set only after the whole stream has been read, so an exception or cancellation
                // mid-read leaves it false.
                completed = true
            } finally {
                // The nested finally blocks make each close run even if an earlier close throws.
                try {
                    bis.close()
                } finally {
                    try {
                        os.close()
                    } finally {
                        inputStream.close()
                        if (!completed) {
                            // Removes a partial file so that a later call's exists check does not
                            // report a truncated download as cached.
                            apkFile.delete()
                        }
                    }
                }
            }
            // Emitted only after the streams are closed, so the file is complete when the path
            // reaches the caller.
            emit(DownloadState.Success(apkFile.absolutePath))
        }
    }.catch { e ->
        emit(DownloadState.Error(e.toString()))
    }.flowOn(Dispatchers.IO)

    private fun isInsideDir(dir: String, file: File): Boolean {
        val base = File(dir).canonicalFile
        val target = file.canonicalFile
        // Compares canonical paths with a trailing separator; for directory "/d/apk", the name
        // "../x.apk" resolves to "/d/x.apk", which fails, and the directory itself also fails.
        return target.path.startsWith(base.path + File.separator)
    }

    fun createFlow(reLoad: Boolean, type: FileType, path: String?, fileName: String?): Flow<Any> {
        val baseDir = when (type) {
            FileType.IMAGE -> getImageDir()
            FileType.JSON -> getJsonDir()
            FileType.APK -> getApkDir()
            FileType.VOICE -> getVoiceDir()
            FileType.VIDEO -> getVideoDir()
            FileType.SHARED -> getSharedDir()
        }
        // The getter also makes sure the target directory exists before the download flow opens a
        // file in it.
        return createDownloadFlow(reLoad, baseDir, path, fileName)
    }


    fun downloadAsync(
        owner: LifecycleOwner,
        type: FileType,
        path: String?,
        fileName: String?,
        onSuccess: (String) -> Unit = {},
        onFail: (String) -> Unit = {},
        onProcess: (length: Long, curLen: Long, progress: Float) -> Unit = { _, _, _ -> },
        onFinish: () -> Unit = {},
    ) {
        // Always passes reLoad as false and forwards the caller's fileName.
        observeDownload(
            owner,
            false,
            type,
            path,
            fileName,
            onSuccess,
            onFail,
            onProcess,
            onFinish
        )
    }

    fun downloadNoLabel(
        owner: LifecycleOwner,
        type: FileType,
        path: String?,
        onSuccess: (String) -> Unit = {},
        onFail: (String) -> Unit = {},
        onProcess: (length: Long, curLen: Long, progress: Float) -> Unit = { _, _, _ -> },
        onFinish: () -> Unit = {},
    ) {
        // Passes a null fileName, so the saved name comes from the URL's last segment.
        observeDownload(
            owner,
            false,
            type,
            path,
            null,
            onSuccess,
            onFail,
            onProcess,
            onFinish
        )
    }


    fun observeDownload(
        owner: LifecycleOwner,
        reLoad: Boolean,
        type: FileType, path: String?, fileName: String?,
        onSuccess: (String) -> Unit = {},
        onFail: (String) -> Unit = {},
        onProcess: (length: Long, curLen: Long, progress: Float) -> Unit = { _, _, _ -> },
        onFinish: () -> Unit = {},
    ) {
        // Each call builds a new flow and LiveData; collection follows the owner's lifecycle, and
        // the observer is removed when the owner is destroyed.
        createFlow(reLoad, type, path, fileName).asLiveData().observe(owner) { result ->
            handleResult(onFail, onFinish, onSuccess, onProcess, result)
        }
    }

    private fun handleResult(
        onFail: (String) -> Unit,
        onFinish: () -> Unit,
        onSuccess: (String) -> Unit,
        onProcess: (length: Long, curLen: Long, progress: Float) -> Unit,
        result: Any?
    ) {
        // Error and Success each call onFinish after their own callback, Progress never does, and
        // any other value is ignored.
        if (result is DownloadState.Error) {
            onFail(result.message)
            onFinish()
        } else {
            if (result is DownloadState.Success) {
                onSuccess(result.path)
                onFinish()
            } else {
                if (result is DownloadState.Progress) {
                    onProcess(result.length, result.curLen, result.process)
                }
            }
        }
    }

}
