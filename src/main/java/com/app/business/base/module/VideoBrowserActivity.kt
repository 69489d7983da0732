/*
 * Plays one video full screen. The video's url, and optionally a MomentList item, are injected by
 * ARouter. initView leaves with a toast and finish when url is missing. Otherwise it adds a header
 * built from item, builds an ExoPlayer whose progressive media source reads through a cached data
 * source, and starts playback. onDestroy releases the player, and onCreate hides the system bars
 * after the base setup.
 */
package com.app.business.base.module

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.base2.BaseActivity
import app.binding3.VideoPlayerBinding
import app.gallery.MediaCacheProvider
import app.gallery.NetworkJobProvider
import app.gallery.VideoBrowserLauncher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.app.base.business.network.entity.moment.MomentList
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class VideoBrowserActivity:BaseActivity<VideoPlayerBinding>() {

    @Autowired
    @JvmField
    var item: MomentList? = null

    @Autowired
    @JvmField
    var url: String? = null

    var player: ExoPlayer? = null

    override fun createBinding(inflater: LayoutInflater): VideoPlayerBinding {
        return VideoPlayerBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        // A local copy lets the null check smart-cast url to String; a mutable property could not
        // be smart-cast.
        val url = url
        if (url.isNullOrEmpty()){
            ToastUtils.showShort("视频加载失败")
            finish()
           return
        }


        //添加头部视图
        item?.let{
            // The header is built as item 0 of a one-element list holding this URL, and its
            // itemTextView is then hidden.
            val headerView = VideoBrowserLauncher.instance.createItemView(this, listOf(url), 0, it)
            headerView.findViewById<TextView>(ResourceIds.ViewIds.itemTextView).visibility = View.GONE
            binding.root.addView(headerView)
        }

        //创建带缓存的 DataSource.Factory
        val dataSourceFactory = NetworkJobProvider(this, MediaCacheProvider.getCache(this))

        //使用该 Factory 创建 MediaSource
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)

        //创建播放器，并增加缓存
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        binding.playerView.setPlayer(player)

        // 准备媒体源（视频 URL）
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player?.let { player ->
            player.setRepeatMode(0)
            player.setMediaItem(mediaItem) // 设置视频源
            // prepare must come before playback can start; setPlayWhenReady(true) then begins
            // playing as soon as enough data has buffered.
            player.prepare()
            player.setPlayWhenReady(true) // 播放
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets both bar colours to barColor and hides the bars with FLAG_HIDE_BAR.
        ImmersionBar.with(this).statusBarColor(ResourceIds.ColorIds.barColor).navigationBarColor(ResourceIds.ColorIds.barColor).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the field still holds the player, but that instance cannot be used again.
        player?.release()
    }
}
