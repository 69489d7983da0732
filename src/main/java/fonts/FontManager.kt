/*
 * Keeps one process-wide set of typefaces loaded from app assets. A single FontManager is created
 * lazily with double-checked locking on a volatile field. loadAsync or loadFonts then fills the
 * volatile typeface fields, so other threads see each value once it is assigned but read null
 * until loading finishes. createTypeface builds the variable-weight thin face on API 26 and up,
 * and returns null if building throws.
 */
package fonts

import android.content.Context
import android.graphics.Typeface
import android.os.Build

class FontManager {
    // SingleTon
    companion object {
        @Volatile
        private var instance: FontManager? = null

        @Synchronized
        fun requireInstance(): FontManager {
            // The !! holds because getOrCreateInstance returns the instance it has just ensured
            // exists.
            return getOrCreateInstance()!!
        }

        fun getOrCreateInstance(): FontManager? {
            if (instance == null) {
                synchronized(FontManager::class.java) {
                    if (instance == null) {
                        instance = FontManager()
                    }
                }
            }
            return instance
        }

        /**
         * Runs on the calling thread. The last assignment decides thinTypeface: the weight-700
         * variation on API 26 and up, and the plain asset face below that.
         */
        fun loadFonts(fontManager: FontManager, ctx: Context) {
            fontManager.numberTypeface = Typeface.createFromAsset(ctx.assets, "fonts/num.ttf")
            fontManager.textTypeface =
                Typeface.createFromAsset(ctx.assets, "fonts/text_default.ttf")
            fontManager.thinTypeface =
                Typeface.createFromAsset(ctx.assets, "fonts/alimama_fang_yuan_thin.ttf")
            fontManager.thinTypeface =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) fontManager.createTypeface(ctx, 700f)
                else Typeface.createFromAsset(ctx.assets, "fonts/alimama_fang_yuan_thin.ttf")
        }
    }


    @Volatile
    var thinTypeface: Typeface? = null;
    @Volatile
    var numberTypeface: Typeface? = null;
    @Volatile
    var textTypeface: Typeface? = null;

    fun createTypeface(context: Context, weight: Float = 400f): Typeface? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                Typeface.Builder(context.assets, "fonts/alimama_fang_yuan_thin.ttf")
                    .setFontVariationSettings("'wght' $weight, 'BEVL' 100").build()
            else Typeface.createFromAsset(context.assets, "fonts/alimama_fang_yuan_thin.ttf")
        } catch (e: Exception) {
            e.printStackTrace();
            null
        }
    }

    /**
     * Each call starts a new thread and loads all faces again.
     */
    fun loadAsync(ctx: Context) = Thread { loadFonts(this, ctx) }.start();

}
