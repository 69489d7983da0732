/*
 * Static helpers for app storage: paths under the app's external files directories, recursive size
 * and deletion, human-readable sizes, share URIs, and saving bitmaps and videos to the public DCIM
 * album. The save paths branch on API level. Below Android 10 they write straight into
 * DCIM/<package> and ask MediaScannerConnection to index the file. From Android 10 up they insert
 * a MediaStore row built by buildImageContentValues or buildVideoContentValues, write the bytes
 * through the content resolver, then update the row with IS_PENDING set to 0. The directory
 * helpers use AppConfig.getInstance() as their Context.
 */
package app.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import app.config.AppConfig
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.nio.file.Files

class FileUtils2 {
    companion object {

        /**
         * Callback for the media scan started in saveBitmapToDcimLegacy; it only logs the scanned
         * path and the uri it was given.
         */
        fun logImageScanned(path: String?, uri: Uri?) {
            Log.d("saveBitmapToAlbumBeforeQ", "saveImgToAlbum: $path $uri")
        }
        /**
         * Callback for the scan started in saveVideoToDcimLegacy; it does nothing with the result.
         */
        fun onVideoScanned(path: String?, uri: Uri?) {
        }

        /**
         * Reads the whole stream in 1024-byte chunks until read returns -1. On IOException it
         * returns the bytes gathered so far. A null stream throws from the !!, which the
         * IOException handler does not catch. The stream is left open for the caller.
         */
        fun readStream(inputStream: InputStream?): ByteArray? {
            val outputStream = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            var len = 0
            try {
                while (-1 != inputStream!!.read(buf).also { len = it }) {
                    outputStream.write(buf, 0, len)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return outputStream.toByteArray()
        }

        fun isNetworkUrl(inPath: String): Boolean {
            // Any non-empty string starting with "http" passes, which also covers "https".
            return !TextUtils.isEmpty(inPath) && (inPath.startsWith("http") || inPath.startsWith("https"))
        }

        // Copies the file into the given uri and deletes the source, only when running on and targeting Android 10+
        @Throws(IOException::class)
        fun copyFileToUri(
            context: Context,
            resolver: ContentResolver,
            file: File,
            uri: Uri
        ) {
            if (Build.VERSION.SDK_INT >= 29 && context.applicationInfo.targetSdkVersion >= 29) {
                val os = resolver.openOutputStream(uri)
                try {
                    // Files.copy writes the source into the resolver's stream; the finally block
                    // closes the stream even when the copy throws.
                    Files.copy(file.toPath(), os)
                } finally {
                    os?.close()
                }
                // The source file is deleted only after the copy returns normally; an exception
                // skips the delete and keeps the file.
                file.delete()
            }
        }

        /**
         * Walks children depth first and deletes only files. Directories are never removed, so an
         * emptied folder tree remains. With self false, a plain file passed as root is kept. If
         * listFiles returns null, the loop throws and the catch ends that branch.
         */
        fun deleteRecursively(root: String?, self: Boolean) {
            if (TextUtils.isEmpty(root)) return
            try {
                val file = File(root!!)
                if (file.isDirectory) {
                    val files = file.listFiles()
                    for (child in files) {
                        deleteRecursively(child.absolutePath, true)
                    }
                }
                if (self && !file.isDirectory) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getDownloadDirPath(): String {
            val cacheDir = AppConfig.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            // The path ends with a separator so callers can append a file name. If
            // getExternalFilesDir returns null, the template yields the text "null" followed by
            // the separator.
            return cacheDir?.absolutePath + File.separator
        }

        // 获取SD卡音频文件路径
        fun getAudioDirPath(): String {
            val cacheDir: File?
            cacheDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AppConfig.getInstance().getExternalFilesDir(Environment.DIRECTORY_RECORDINGS)
            } else {
                AppConfig.getInstance().getExternalFilesDir(Environment.DIRECTORY_MUSIC)
            }
            return cacheDir?.absolutePath + File.separator
        }

        // 获取图片路径
        fun getPicturesDirPath(): String {
            val cacheDir = AppConfig.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return cacheDir?.absolutePath + File.separator
        }

        fun getSharedDirPath(): String {
            val cacheDir = AppConfig.getInstance().getExternalFilesDir("shared")
            return cacheDir?.absolutePath + File.separator
        }

        /**
         * Unlike the other directory helpers, this one creates the folder and returns the path
         * without a trailing separator. A null directory throws from the !!.
         */
        fun getUploadImageDirPath(): String {
            var cacheDir = AppConfig.getInstance().getExternalFilesDir("UploadImage")
            if (!cacheDir!!.exists()) {
                cacheDir.mkdirs()
            }
            return cacheDir.absolutePath
        }

        // 获取视频路径
        fun getMoviesDirPath(): String {
            val cacheDir = AppConfig.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            return cacheDir?.absolutePath + File.separator
        }

        fun getFileExtension(filePath: String): String? {
            // A null, empty or whitespace-only path is returned unchanged.
            if (isBlank(filePath)) {
                return filePath
            }
            var extStartIndex = filePath.lastIndexOf('.')
            val lastSep = filePath.lastIndexOf(File.separator)
            // A dot counts only if it comes after the last separator. For "/a.b/c" the dot is at
            // index 2 and the separator at 4, giving ""; "/x/pic.JPG" gives "JPG"; "a." gives "".
            return if (extStartIndex == -1 || lastSep >= extStartIndex) {
                ""
            } else filePath.substring(extStartIndex + 1)
        }


        // /////// Used for WeChat shared in FileProvider URI mode ////////
        fun getWeChatShareUri(context: Context, imgFile: File): Uri {
            // The authority is the package name plus ".FileProvider" and must match a provider
            // declared for the app. Read access is then granted to one fixed package so that app
            // can open the uri.
            val curUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".FileProvider", imgFile
            )
            context.grantUriPermission("com.tencent.mm", curUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return curUri
        }

        // /////// Used for wallet shared in FileProvider URI mode ////////
        fun getWalletShareUri(context: Context, imgFile: File): Uri {
            // Same as the uri helper above, but read access goes to a different fixed package.
            val curUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".FileProvider", imgFile
            )
            context.grantUriPermission("com.tm.security.wallet", curUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return curUri
        }

        // 获取指定文件夹内所有文件大小的和
        fun getFolderSize(file: File): Long {
            // Adds up file lengths, recursing into subdirectories. When listFiles returns null or
            // empty, as it does for a plain file or an unreadable folder, the size stays 0. So
            // passing a single file returns 0, not its length.
            var size: Long = 0
            try {
                val fb = file.listFiles()
                if (null != fb && fb.size > 0 && fb.isNotEmpty()) {
                    for (i in fb.indices) size =
                        if (fb[i].isDirectory) size + getFolderSize(fb[i]) else size + fb[i].length()
                } else {
                    size = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }

        // 格式化单位
        fun formatFileSize(size: Long): String {
            // Divides by 1024 at each step and stops at the first unit where the value is at least
            // 1. Example: 500 gives "500Byte"; 1536 gives kiloByte 1.5, shown as "1.50KB". Values
            // are rounded half up to two decimals.
            val kiloByte = size / 1024.0
            if (kiloByte < 1) {
                return size.toString() + "Byte"
            }
            val megaByte = kiloByte / 1024
            if (megaByte < 1) {
                val result1 = BigDecimal(kiloByte.toString())
                return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB"
            }
            val gigaByte = megaByte / 1024
            if (gigaByte < 1) {
                val result2 = BigDecimal(megaByte.toString())
                return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
            }
            val teraBytes = gigaByte / 1024
            if (teraBytes < 1) {
                val result3 = BigDecimal(gigaByte.toString())
                return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
            }
            val result4 = BigDecimal(teraBytes)
            return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB")
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        fun buildImageContentValues(context: Context): ContentValues? {
            // Prepares a JPEG row in DCIM/<package> named after the current millis. IS_PENDING 1
            // hides the item until saveBitmapToMediaStore sets it back to 0.
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis().toString() + ".jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + context.packageName
            )
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
            return values
        }

        fun buildVideoContentValues(context: Context, paramFile: File, timestamp: Long): ContentValues {
            val values = ContentValues()
            // RELATIVE_PATH is set only on Android 10 and up; earlier versions get no target
            // folder from these values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + context.packageName
                )
            }
            // No IS_PENDING is set here; saveVideoToMediaStore writes IS_PENDING 0 after the copy.
            values.put(MediaStore.Video.Media.TITLE, paramFile.name)
            values.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.name)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
            values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
            values.put(MediaStore.Video.Media.DATE_ADDED, timestamp)
            values.put(MediaStore.Video.Media.SIZE, paramFile.length())
            return values
        }


        fun isBlank(str: String?): Boolean {
            // Returns true for null, for empty and for strings made only of whitespace.
            if (str == null) return true
            for (i in str.indices) {
                if (!Character.isWhitespace(str[i])) {
                    return false
                }
            }
            return true
        }

        //////////////将图片保存至公共目录////////////////
        fun saveBitmapToAlbum(context: Context, bmp: Bitmap?): Boolean {
            // A null bitmap fails at once; otherwise the API level picks the direct-file or
            // MediaStore path.
            if (bmp == null) {
                return false
            }
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                saveBitmapToDcimLegacy(context, bmp)
            } else {
                saveBitmapToMediaStore(context, bmp)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        fun saveBitmapToMediaStore(context: Context, bmp: Bitmap): Boolean {
            // Uses the external image collection when storage is mounted and the internal one
            // otherwise.
            val external =
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI
                }
            val resolver = context.contentResolver
            val value = buildImageContentValues(context)
            // A failed insert returns false before any stream is opened.
            val insertUri = resolver.insert(external, value) ?: return false
            var os: OutputStream? = null
            var saveSuccess = false
            try {
                os = resolver.openOutputStream(insertUri)
                if (os != null) {
                    // Success is set once the stream opens and compress returns; compress's own
                    // return value is not checked. JPEG quality is fixed at 50.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 50, os)
                    // The same values object is reused, cleared down to IS_PENDING 0, to publish
                    // the finished image.
                    value?.clear()
                    value?.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(insertUri, value, null, null)
                    saveSuccess = true
                }
            } catch (e: Exception) {
                // Removes the inserted row so no hidden pending entry is left after an error.
                resolver.delete(insertUri, null, null)
                e.printStackTrace()
            } finally {
                try {
                    os?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return saveSuccess
        }

        fun saveBitmapToDcimLegacy(context: Context, bmp: Bitmap): Boolean {
            val dcimRootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            // Files go to DCIM/<package>/<millis>.jpg under public external storage.
            val albumFile = File(dcimRootPath, context.packageName + File.separator + System.currentTimeMillis() + ".jpg")
            var saveSuccess = false
            var bos: BufferedOutputStream? = null
            try {
                // Creates DCIM/<package> and an empty file first so the output stream can open.
                if (!albumFile.exists()) {
                    albumFile.parentFile?.mkdirs()
                    albumFile.createNewFile()
                }
                bos = BufferedOutputStream(FileOutputStream(albumFile))
                saveSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 50, bos)
                // The bitmap is recycled on this path only, so callers must not draw it after a
                // pre-Android-10 save.
                if (!bmp.isRecycled) {
                    bmp.recycle() //回收bitmap空间
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The scan is requested even when saving failed; its callback only logs.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(albumFile.absolutePath),
                arrayOf("image/*")
            ) { path, uri -> logImageScanned(path, uri) }
            return saveSuccess
        }

        //////////////将视频文件保存至公共目录////////////////
        fun saveVideoToAlbum(context: Context, videoFilePath: String): Boolean {
            // Android 10 and up go through MediaStore; older versions copy the file into DCIM
            // directly.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                saveVideoToDcimLegacy(context, videoFilePath)
            } else {
                saveVideoToMediaStore(context, videoFilePath)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        fun saveVideoToMediaStore(context: Context, videoFilePath: String): Boolean {
            try {
                val contentResolver = context.contentResolver
                val sourceFile = File(videoFilePath)
                val mediaContentValues = buildVideoContentValues(
                    context,
                    sourceFile,
                    System.currentTimeMillis()
                )
                val insertedUri = contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    mediaContentValues
                )
                // A null insert result throws here and is caught by the outer handler, which
                // returns false.
                val targetUri = insertedUri!!
                try {
                    // If the copy fails, the new row is deleted and the error rethrown to the
                    // outer catch, which returns false.
                    copyFileToUri(context, contentResolver, sourceFile, targetUri)
                } catch (e: IOException) {
                    contentResolver.delete(targetUri, null, null)
                    throw e
                }
                // Clears the insert values and writes IS_PENDING 0 to the new row.
                mediaContentValues.clear()
                mediaContentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(insertedUri, mediaContentValues, null, null)
                // Sends a scan broadcast with the content uri of the new item.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertedUri)
                context.sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }

        fun saveVideoToDcimLegacy(context: Context, videoFilePath: String): Boolean {
            val dcimRootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val videoFile = File(videoFilePath)
            var saveSuccess = false
            // The copy keeps the source file's name under DCIM/<package>, so a file with the same
            // name there is overwritten.
            val albumFile = File(dcimRootPath, context.packageName + File.separator + videoFile.name)
            var fis: FileInputStream? = null
            var bos: BufferedOutputStream? = null
            try {
                fis = FileInputStream(videoFile)
                albumFile.parentFile?.mkdirs()
                bos = BufferedOutputStream(FileOutputStream(albumFile))
                val buffer = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks until read returns a non-positive count.
                while (fis.read(buffer).also { len = it } > 0) {
                    bos.write(buffer, 0, len)
                }
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(albumFile.absolutePath),
                    arrayOf("video/*")
                ) { path, uri -> onVideoScanned(path, uri) }
                // Reached only when opening, copying and requesting the scan all finish without
                // throwing.
                saveSuccess = true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // Both streams are closed here; the source video file is left in place.
                    fis?.close()
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return saveSuccess
        }
    }
}
