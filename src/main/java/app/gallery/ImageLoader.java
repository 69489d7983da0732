/*
 * Wraps Glide to put images into views or fetch bitmaps, mostly with rounded corners. The static
 * cornerRadius feeds every rounded request. buildRoundedOptions makes a center-crop-then-round
 * request that serves as the thumbnail in loadWithPlaceholder and as the option source in
 * loadBitmap. RoundedCornersTransform scales the radius by screen density and draws the source
 * through a clamped shader into a rounded rectangle.
 */
package app.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.app.business.base.module.ResourceIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class ImageLoader {

    /**
     * Unscaled radius read by every rounded load; it starts at 0, which gives square corners until
     * it is set.
     */
    public static int cornerRadius;

    public static void clear(Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }

    /**
     * Blocks the calling thread until Glide finishes and returns a size-by-size bitmap; a null
     * source returns null without starting a load. The options of the rounded request are applied,
     * so the bitmap is cropped and rounded.
     */
    public static Bitmap loadBitmap(Context context, Object object, int size) throws InterruptedException, ExecutionException {
        if (object == null) {
            return null;
        }
        @DrawableRes
        int resId = ResourceIds.BitmapDrawables.bitmapPlaceholder;
        return (Bitmap) Glide.with(context)
                .asBitmap()
                .load(object)
                .apply(buildRoundedOptions(context, resId, cornerRadius))
                .submit(size, size).get();
    }

    /**
     * Forces a Drawable request for a primitive resource id, while loadResourceId passes a boxed
     * Integer to Glide's default load.
     */
    public static void loadResource(Context context, ImageView imageView, @DrawableRes @RawRes int resId) {
        Glide.with(context).asDrawable().load(resId).into(imageView);
    }

    public static void loadResourceId(Context context, ImageView imageView, @DrawableRes @RawRes Integer resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Uses the shared image placeholder and the current cornerRadius.
     */
    public static void load(Context context, ImageView imageView, Object object) {
        @DrawableRes
        int placeholder = ResourceIds.ImageDrawables.imagePlaceholder;
        loadWithPlaceholder(context, imageView, object, placeholder);
    }

    /**
     * Loads the object with rounded corners, or shows the placeholder when there is nothing to load.
     *
     * @param context
     * @param imageView
     * @param object
     * @param placeHolder
     */
    public static void loadWithPlaceholder(Context context, ImageView imageView, Object object, @DrawableRes int placeHolder) {
        // With nothing to load, no Glide request starts; the placeholder is set directly unless
        // the view is null or the id is 0, which leaves the view unchanged.
        if (object == null || object == "") {
            if (imageView != null && placeHolder != 0) {
                imageView.setImageResource(placeHolder);
            }
        } else {
            // The main request shows the plain placeholder while loading and rounds its result.
            // The raw cast lets the rounded placeholder request from buildRoundedOptions be
            // attached as its thumbnail.
            RequestBuilder<Drawable> exceptionHolder = Glide.with(context)
                    .load(object).placeholder(placeHolder)
                    .transform(new RoundedCornersTransform(context, cornerRadius));

            ((RequestBuilder) exceptionHolder)
                    .thumbnail(buildRoundedOptions(context, placeHolder, cornerRadius))
                    .into(imageView);
        }
    }

    /**
     * Builds a request that loads the given resource with rounded corners.
     */
    public static RequestBuilder<Drawable> buildRoundedOptions(Context context, @DrawableRes int placeHolder, int cornerRadius) {
        // The request loads the placeholder resource itself, so its result is a rounded
        // placeholder image. The chained transform crops to fill first and then rounds, so the
        // corners fall on the cropped bounds.
        RequestOptions options = new RequestOptions()
                .centerCrop();

        return Glide.with(context)
                .load(placeHolder)
                .placeholder(placeHolder)
                .apply(
                        options
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCornersTransform(context, cornerRadius)
                                )
                );
    }


    /**
     * Bitmap transformation whose output is the same size as its input; the requested width and
     * height are ignored.
     */
    public static class RoundedCornersTransform extends BitmapTransformation {
        public static float radiusPx;

        private final float radius;

        public RoundedCornersTransform(Context context, final int cornerRadius) {
            // radiusPx is static and holds the most recent radius for roundBitmap; each instance
            // keeps its own radius for transform.
            // Density comes from Resources.getSystem(), not the passed context. Example: 8 at
            // density 2.75 gives 22 px.
            radius = cornerRadius * Resources.getSystem().getDisplayMetrics().density;
            radiusPx = radius;
        }

        /**
         * Uses the radius of the most recently built instance; before any instance exists,
         * radiusPx is 0 and the corners stay square.
         */
        public static Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap source) {
            return roundBitmap(bitmapPool, source, radiusPx);
        }

        /**
         * Reuses a pooled ARGB_8888 bitmap of the source size when the pool has one, and otherwise
         * allocates one. Only the rounded rectangle is painted, so the corner areas outside it are
         * not drawn.
         */
        private static Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap source, float radius) {
            if (source == null) {
                return null;
            }
            Bitmap result = bitmapPool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundBitmap(pool, toTransform, radius);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

}
