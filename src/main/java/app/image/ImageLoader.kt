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
import com.blankj.utilcode.util.a0_2
import ea.i_2
import fa.e_2
import fa.p_2
import ga.f_2
import java.io.File

object ImageLoader {

    @JvmStatic
    fun load2(ctx: Context, o: Any?, view: ImageView?) {
        showImageWithPlaceholder(ctx, o, view, R.drawable.image_placeholder)
    }

    /**
     * 清除图片缓存
     */
    fun clearAllCaches(context: Context) {
        // Called from the main thread, the disk step may still be running after this method
        // returns.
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
            // On the main thread the call runs on a new thread and this returns at once.
            // Exceptions thrown there fall outside this try.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //只能在子线程执行
                Thread { com.bumptech.glide.b_2.e(context).b() }.start()
            } else {
                com.bumptech.glide.b_2.e(context).b()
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
            // Off the main thread this does nothing and raises no error.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //只能在主线程执行
                com.bumptech.glide.b_2.e(context).c()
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
        listener: p_2<Bitmap>
    ) {
        // A null context returns without calling the listener.
        if (context == null) return
        // size is used for both width and height.
        com.bumptech.glide.b_2.F(context).t().x0(size, size)
            .load(path)
            .r1(listener)
    }


    /**
     * 获取缓存大小
     */
    @Suppress("unused")
    fun getDiskCacheSize(context: Context): Long {
        val cacheDir = context.cacheDir
        val file = File("$cacheDir/image_manager_disk_cache")
        return FileUtils2.getFolderSize(file)
    }

    fun isActivityDestroyed(context: Context?): Boolean {
        // Null counts as destroyed. Contexts that are not an Activity, such as an Application,
        // always count as alive.
        if (context == null) return true
        if (context is Activity) {
            return context.isFinishing || context.isDestroyed
        }
        return false
    }

    fun isGif(suffix: String?): Boolean {
        // Only all-lowercase or all-uppercase suffixes match. "a.gif" and "a.GIF" match, but
        // "a.Gif" and "a.gif?x=1" do not.
        return suffix != null && (suffix.endsWith(".gif") || suffix.endsWith(".GIF"))
    }

    fun isSvg(suffix: String?): Boolean {
        return suffix != null && (suffix.startsWith(".svg") || suffix.startsWith(".SVG"))
    }


    @SuppressLint("CheckResult")
    internal fun display(options: ImageOptions) {
        // A missing context or view returns without touching anything.
        val context0 = options.context ?: return
        val view = options.imageView ?: return
        var path = options.path
        when (path) {
            is Int -> {
                // Non-positive resource ids return and leave the view unchanged.
                if (path <= 0) return
            }
            is String -> {
                if (TextUtils.isEmpty(path)) {
                    view.setImageResource(options.errorIconId)
                    return
                }
                if (path.startsWith("http://")) {
                    path = path.replace("http://", "https://")
                }
                // GIFs return here, so the placeholder, error icon, scale type and size are never
                // applied to them.
                if (isGif(path)) {
                    com.bumptech.glide.b_2.F(context0)
                        .w()
                        .load(path)
                        .u1(view)
                    return
                }
            }
        }
        // 1. 创建请求对象
        val requestBuilder = com.bumptech.glide.b_2.F(context0).n(path)
        // ImageOptions uses -1 for unset, so only positive ids are passed on.
        if (options.placeholderId > 0) {
            requestBuilder.y0(options.placeholderId)
        }
        if (options.errorIconId > 0) {
            requestBuilder.w(options.errorIconId)
        }
        // 2. 设置 ScaleType
        when (options.scaleType) {
            // FIT_XY, MATRIX, FIT_END and FIT_START make the same call as FIT_CENTER. NORMAL
            // reaches else and adds no call.
            ScaleType.CENTER_CROP -> requestBuilder.h()
            ScaleType.CENTER_INSIDE -> requestBuilder.i()
            ScaleType.FIT_CENTER -> requestBuilder.A()
            ScaleType.FIT_XY -> requestBuilder.A()
            ScaleType.MATRIX -> requestBuilder.A()
            ScaleType.FIT_END -> requestBuilder.A()
            ScaleType.FIT_START -> requestBuilder.A()
            else -> {
            }
        }

        // 必须在加载到 ImageView 之前完成大小设置
        // 3. 设置宽高
        if (options.height > 0 || options.width > 0) {
            // This runs when either side is positive, so the other side can still be -1.
            // withDimensions(200, -1) sends (200, -1).
            requestBuilder.x0(options.width, options.height)
        }

        // 4. 加载到ImageView
        requestBuilder.u1(view)
    }

    /**
     * 监听图片加载成功与失败
     */
    fun loadWithListener(
        ctx: Context,
        url: String,
        options: i_2,
        callback: DrawableCallback
    ) {
        com.bumptech.glide.b_2.F(ctx).load(url).f(options).r1(DrawableTarget(callback))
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
        val options = i_2().x0(width, height)
        loadWithListener(ctx, url, options, callback)
    }

    /**
     * glide 下载回调
     */
    fun downloadBitmap(ctx: Context, url: String, callback: BitmapCallback) {
        com.bumptech.glide.b_2.F(ctx).t()
            .load(url)
            .M0(10000)
            .r1(BitmapTarget(callback))
    }

    /**
     * 设置圆角
     */
    fun loadRounded(ctx: Context, url: String?, view: ImageView) {
        com.bumptech.glide.b_2.F(ctx).load(url)
            .x0(a0_2.w(100f), a0_2.w(130f)) // 强制调整图片尺寸
            .f(
                i_2.Y0(tt.b_2(50))
            )
            .u1(view)
    }

    /**
     * 设置灰度图
     */
    fun loadGrayscale(ctx: Context, url: String, view: ImageView) {
        // 使用GrayscaleTransformation将图片转换为灰度图
        val transform: i_2 =
            i_2().P0(tt.i_2())// 灰度转换
        com.bumptech.glide.b_2.F(ctx).load(url).f(transform).u1(view)
    }

    fun showImage(ctx: Context, o: Any?, view: ImageView?) {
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
        // No placeholder or error icon is set, so both stay -1 and display skips them.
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
        showImageWithSize(ctx, o, view, R.drawable.image_placeholder, maxWidth)
    }

    fun showImageWithSize(
        ctx: Context,
        o: Any?,
        view: ImageView?,
        placeholderId: Int,
        maxWidth: Int
    ) {
        // maxWidth becomes both width and height, so 300 requests 300 by 300.
        val options = ImageOptions()
            .create(ctx, o, view)
            .withErrorIcon(placeholderId)
            .withPlaceholder(placeholderId)
            .withSize(maxWidth)
        display(options)
    }

    /**
     * Only j and m reach the listener. f and h do nothing.
     */
    class BitmapTarget(val listener: BitmapCallback) : e_2<Bitmap>() {
        override fun j(resource: Bitmap, transition: f_2<in Bitmap>?) {
            this.listener.onLoaded(resource)
        }

        override fun f(placeholder: Drawable?) {
        }

        override fun h(placeholder: Drawable?) {
        }

        override fun m(errorDrawable: Drawable?) {
            this.listener.onFailed()
        }
    }
    /**
     * Only j and m reach the listener. h does nothing.
     */
    class DrawableTarget(val listener: DrawableCallback) : e_2<Drawable>() {
        override fun j(resource: Drawable, transition: f_2<in Drawable>?) {
            this.listener.onLoaded(resource)
        }

        override fun h(placeholder: Drawable?) {
        }

        override fun m(errorDrawable: Drawable?) {
            this.listener.onFailed2()
        }
    }

    interface BitmapCallback {
        fun onLoaded(bitmap: Bitmap?)
        fun onFailed()
    }
    interface DrawableCallback {
        fun onFailed2()
        fun onLoaded(drawable: Drawable)
    }
}
