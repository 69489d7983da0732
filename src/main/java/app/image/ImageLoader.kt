/*
 * Wraps Glide for the app's image needs: showing images in an ImageView, fetching Bitmaps or
 * Drawables through callbacks, applying blur or grayscale transforms, and clearing or measuring
 * the image cache. Most show helpers build an ImageOptions with placeholder, error icon, scale
 * type and size, then pass it to display. display checks the path, sends GIF strings to a separate
 * request, and applies the options to one Glide request before binding it to the view. Callback
 * loads go through BitmapTarget and DrawableTarget, and the cache helpers choose a thread by
 * checking whether the caller is on the main looper.
 */
package app.image

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import app.R
import app.util.FileUtils2
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import java.io.File

object ImageLoader {

    /**
     * Java callers can call this without INSTANCE; it shows o with image_placeholder as both
     * placeholder and error icon.
     */
    @JvmStatic
    fun load2(ctx: Context, o: Any?, view: ImageView?) {
        showImageWithPlaceholder(ctx, o, view, R.drawable.image_placeholder)
    }

    /**
     * 清除图片缓存
     */
    fun clearAllCaches(context: Context) {
        // When called from the main thread, disk clearing moves to a background thread and may
        // still be running when this method returns; the memory step only has an effect on the
        // main thread.
        clearDiskCache(context)
        clearMemoryCache(context)
        val imagePath = "${context.externalCacheDir}/image_manager_disk_cache"
        FileUtils2.deleteRecursively(imagePath, true)
    }

    /**
     * 清除图片磁盘缓存
     */
    fun clearDiskCache(context: Context) {
        try {
            // Glide's clearDiskCache must not run on the main thread, so main-thread callers start
            // a new thread and other callers clear synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //只能在子线程执行
                Thread { Glide.get(context).clearDiskCache() }.start()
            } else {
                Glide.get(context).clearDiskCache()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清除图片内存缓存
     */
    fun clearMemoryCache(context: Context) {
        try {
            // clearMemory requires the main thread; from any other thread this method returns
            // without clearing anything.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //只能在主线程执行
                Glide.get(context).clearMemory()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** 加载bitmap */
    fun loadBitmap(
        context: Context?,
        path: String?,
        size: Int,
        listener: Target<Bitmap>
    ) {
        // With a null context no request is made and the listener is never called.
        if (context == null) return
        // Both sides are overridden to size, so size 300 requests a 300 by 300 pixel bitmap.
        Glide.with(context).asBitmap().override(size, size)
            .load(path)
            .into(listener)
    }


    /**
     * 获取缓存大小
     */
    @Suppress("unused")
    fun getDiskCacheSize(context: Context): Long {
        // Measures the image_manager_disk_cache folder under the internal cacheDir with
        // FileUtils2.
        val cacheDir = context.cacheDir
        val file = File("$cacheDir/image_manager_disk_cache")
        return FileUtils2.getFolderSize(file)
    }

    fun isActivityDestroyed(context: Context?): Boolean {
        // A null context counts as destroyed, and an Activity counts once it is finishing or
        // destroyed; any other Context, such as an Application, returns false.
        if (context == null) return true
        if (context is Activity) {
            return context.isFinishing || context.isDestroyed
        }
        return false
    }

    fun isGif(suffix: String?): Boolean {
        // The check runs on the end of the whole string with lower or upper case only, so a URL
        // like a.gif?x=1 does not match.
        return suffix != null && (suffix.endsWith(".gif") || suffix.endsWith(".GIF"))
    }

    fun isSvg(suffix: String?): Boolean {
        return suffix != null && (suffix.startsWith(".svg") || suffix.startsWith(".SVG"))
    }


    /**
     * CheckResult is suppressed because the builder calls below discard their return values and
     * rely on the request builder being changed in place.
     */
    @SuppressLint("CheckResult")
    internal fun display(options: ImageOptions) {
        // Without a context or a view, nothing is loaded and the view keeps whatever it showed
        // before.
        val context0 = options.context ?: return
        val view = options.imageView ?: return
        var path = options.path
        when (path) {
            is Int -> {
                // A resource id of zero or less is treated as absent, and the method returns
                // without touching the view.
                if (path <= 0) return
            }
            is String -> {
                // An empty string sets the error icon directly instead of starting a request.
                if (TextUtils.isEmpty(path)) {
                    view.setImageResource(options.errorIconId)
                    return
                }
                if (path.startsWith("http://")) {
                    path = path.replace("http://", "https://")
                }
                // GIF strings use their own asGif request and return here, so the placeholder,
                // error icon, scale type and size from options are not applied to them.
                if (isGif(path)) {
                    Glide.with(context0)
                        .asGif()
                        .load(path)
                        .into(view)
                    return
                }
            }
        }
        // 1. 创建请求对象
        val requestBuilder = Glide.with(context0).load(path)
        // The ids default to -1 in ImageOptions, so only ids set through withPlaceholder or
        // withErrorIcon reach Glide.
        if (options.placeholderId > 0) {
            requestBuilder.placeholder(options.placeholderId)
        }
        if (options.errorIconId > 0) {
            requestBuilder.error(options.errorIconId)
        }
        // 2. 设置 ScaleType
        when (options.scaleType) {
            // CENTER_CROP and CENTER_INSIDE map to the matching Glide transforms, and the FIT
            // values and MATRIX all use fitCenter. Any other value, such as NORMAL, adds no
            // transform here.
            ScaleType.CENTER_CROP -> requestBuilder.centerCrop()
            ScaleType.CENTER_INSIDE -> requestBuilder.centerInside()
            ScaleType.FIT_CENTER -> requestBuilder.fitCenter()
            ScaleType.FIT_XY -> requestBuilder.fitCenter()
            ScaleType.MATRIX -> requestBuilder.fitCenter()
            ScaleType.FIT_END -> requestBuilder.fitCenter()
            ScaleType.FIT_START -> requestBuilder.fitCenter()
            else -> {
            }
        }

        // 必须在加载到 ImageView 之前完成大小设置
        // 3. 设置宽高
        if (options.height > 0 || options.width > 0) {
            // This runs when either side is positive and passes both values as they are. withSize
            // sets both, so showImageWithSize with 400 gives override(400, 400).
            requestBuilder.override(options.width, options.height)
        }

        // 4. 加载到ImageView
        requestBuilder.into(view)
    }

    /**
     * 监听图片加载成功与失败
     */
    fun loadWithListener(
        ctx: Context,
        url: String,
        options: RequestOptions,
        callback: DrawableCallback
    ) {
        // The result goes to the callback through DrawableTarget instead of into a view, with the
        // given options applied on top of the load.
        Glide.with(ctx).load(url).apply(options).into(DrawableTarget(callback))
    }

    /**
     * 缩放图片
     */
    @JvmStatic
    fun loadResized(
        ctx: Application,
        url: String,
        width: Int,
        height: Int,
        callback: DrawableCallback
    ) {
        if (isActivityDestroyed(ctx)) return
        // Only the size is set, so width 200 and height 100 ask Glide for a 200 by 100 result.
        val options = RequestOptions().override(width, height)
        loadWithListener(ctx, url, options, callback)
    }

    /**
     * glide 下载回调
     */
    fun downloadBitmap(ctx: Context, url: String, callback: BitmapCallback) {
        // Glide's timeout is in milliseconds, so the network fetch gets 10 seconds; a failure
        // reaches callback.onFailed through BitmapTarget.
        Glide.with(ctx).asBitmap()
            .load(url)
            .timeout(10000)
            .into(BitmapTarget(callback))
    }

    /**
     * 设置圆角
     */
    fun loadRounded(ctx: Context, url: String?, view: ImageView) {
        // The image is resized to 100 by 130 dp, converted to pixels, before BlurTransformation is
        // applied.
        Glide.with(ctx).load(url)
            .override(SizeUtils.dp2px(100f), SizeUtils.dp2px(130f)) // 强制调整图片尺寸
            .apply(
                RequestOptions.bitmapTransform(BlurTransformation(50))
            )
            .into(view)
    }

    /**
     * 设置灰度图
     */
    fun loadGrayscale(ctx: Context, url: String, view: ImageView) {
        // 使用GrayscaleTransformation将图片转换为灰度图
        val transform: RequestOptions =
            RequestOptions().transform(GrayscaleTransformation())// 灰度转换
        Glide.with(ctx).load(url).apply(transform).into(view)
    }

    fun showImage(ctx: Context, o: Any?, view: ImageView?) {
        // image_default serves as both the placeholder and the error icon; the scale stays at the
        // CENTER_CROP default.
        val options = ImageOptions()
            .create(ctx, o, view)
            .withErrorIcon(R.drawable.image_default)
            .withPlaceholder(R.drawable.image_default)
        display(options)
    }

    fun showImageWithPlaceholder(ctx: Context, o: Any?, view: ImageView?, placeholderId: Int) {
        val options = ImageOptions()
            .create(ctx, o, view)
            .withErrorIcon(placeholderId)
            .withPlaceholder(placeholderId)
        display(options)
    }


    fun showImageUnscaled(ctx: Context, o: Any?, view: ImageView?) {
        // NORMAL reaches the empty else branch in display, so no Glide scale transform is added,
        // and no placeholder or error icon is set.
        val options = ImageOptions()
            .create(ctx, o, view)
            .withScaleType(ScaleType.NORMAL)
        display(options)
    }

    fun showImageUnscaledWithPlaceholder(ctx: Context, o: Any?, view: ImageView?, placeholderId: Int) {
        val options = ImageOptions()
            .create(ctx, o, view)
            .withScaleType(ScaleType.NORMAL)
            .withErrorIcon(placeholderId)
            .withPlaceholder(placeholderId)
        display(options)
    }

    fun showImageResized(ctx: Context, o: Any?, view: ImageView?, maxWidth: Int) {
        // maxWidth becomes both width and height through withSize, which sizes the request to a
        // square.
        showImageWithSize(ctx, o, view, R.drawable.image_placeholder, maxWidth)
    }

    fun showImageWithSize(
        ctx: Context,
        o: Any?,
        view: ImageView?,
        placeholderId: Int,
        maxWidth: Int
    ) {
        val options = ImageOptions()
            .create(ctx, o, view)
            .withErrorIcon(placeholderId)
            .withPlaceholder(placeholderId)
            .withSize(maxWidth)
        display(options)
    }

    /**
     * Only onResourceReady and onLoadFailed reach the listener. onLoadStarted and onLoadCleared do nothing.
     */
    class BitmapTarget(val listener: BitmapCallback) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            this.listener.onLoaded(resource)
        }

        override fun onLoadStarted(placeholder: Drawable?) {
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            this.listener.onFailed()
        }
    }
    /**
     * Only onResourceReady and onLoadFailed reach the listener. onLoadCleared does nothing.
     */
    class DrawableTarget(val listener: DrawableCallback) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            this.listener.onLoaded(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            this.listener.onFailed2()
        }
    }

    /**
     * onLoaded receives the decoded bitmap from BitmapTarget; onFailed carries no cause.
     */
    interface BitmapCallback {
        fun onLoaded(bitmap: Bitmap?)
        fun onFailed()
    }
    /**
     * Used by loadWithListener and loadResized: onLoaded receives the loaded Drawable, and
     * onFailed2 is called on failure.
     */
    interface DrawableCallback {
        fun onFailed2()
        fun onLoaded(drawable: Drawable)
    }
}
