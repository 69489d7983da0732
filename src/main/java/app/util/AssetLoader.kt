package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

object AssetLoader
{
    // Builds a File for the given name under the asset URI prefix
    fun assetFile(fileName: String) : File
    {
        return File("file:///android_asset/$fileName")
    }

    // gets a uri that points to a file in assets/
    fun assetUri(fileName: String): String
    {
        return "file:///android_asset/$fileName"
    }

    // gets all files in a dir
    @Throws(IOException::class)
    fun listAssets(context: Context, path: String): Array<String>?
    {
        // Returns entry names inside path, not full paths, or null where AssetManager.list gives null.
        return context.assets.list(path)
    }

    // gets a bitmap by name from assets
    fun loadBitmap(context: Context, fileName: String): Bitmap?
    {
        val assetManager = context.assets
        var bitmap: Bitmap? = null
        try
        {
            val istr = assetManager.open(fileName)
            // bitmap stays null if the asset can't be opened or decodeStream can't decode it.
            bitmap = BitmapFactory.decodeStream(istr)
            istr.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }

    fun readAssetText(context: Context, fileName: String): String
    {
        val content = StringBuilder()

        val assetManager = context.assets
        // An IOException from open is not caught here and reaches the caller.
        val reader = BufferedReader(InputStreamReader(assetManager.open(fileName)))

        reader.use{
            var str = reader.readLine()
            while (str != null) {
                // readLine drops line breaks, so lines are joined with nothing between them:
                // "a\nb" gives "ab".
                content.append(str)
                str = reader.readLine()
            }
        }

        return content.toString()
    }
}
