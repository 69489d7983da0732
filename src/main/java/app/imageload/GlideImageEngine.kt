/*
 * Adapts the picture library's ImageEngine interface to Glide, so album covers, grid cells and
 * previews are loaded into ImageViews by Glide. Each load method checks the context with
 * ActivityCompatHelper.assertValidRequest and for null, then builds one Glide request. The pause
 * and resume methods pass straight through to Glide's request manager for that context.
 */
package app.imageload

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GlideImageEngine : ImageEngine {
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView) {
        // Skips the load entirely when the check fails or the context is null, so not even the
        // placeholder is shown.
        if (ActivityCompatHelper.assertValidRequest(context) && context != null) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(com.app.base.business.AppResources.drawable.image_placeholder)
                .into(imageView)
        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context) && context != null) {
            Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(com.app.base.business.AppResources.drawable.image_placeholder)
                .into(imageView)
        }
    }

    override fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context) && context != null) {
            Glide.with(context)
                .load(url)
                .into(imageView)
        }
    }

    override fun loadImage(context: Context?, imageView: ImageView, url: String?, width: Int, height: Int) {
        if (ActivityCompatHelper.assertValidRequest(context) && context != null) {
            context.let {
                Glide.with(it)
                    .load(url)
                    .into(imageView)
            }
        }
    }

    override fun pauseRequests(context: Context?) {
        // Only a null check here, unlike the load methods, so pausing still runs for a context the
        // load check would refuse.
        context?.let {
            Glide.with(it).pauseRequests()
        }
    }

    override fun resumeRequests(context: Context?) {
        context?.let {
            Glide.with(it).resumeRequests()
        }
    }
}
