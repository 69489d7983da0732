/*
 * Application class that runs startup work and serves as the context and engine provider for
 * CameraX and the picture selector. On creation it makes event-bus observers always active, starts
 * loading fonts in the background, initialises the router and registers itself with the picture
 * selector.
 */
package app.base2

import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import app.base.BaseApplication
import app.imageload.PictureEngine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import fonts.FontManager
import com.alibaba.android.arouter.launcher.ARouter

open class App : BaseApplication(), IApp, CameraXConfig.Provider {

    fun initLibraries() {
        ARouter.init(this)
    }

    override fun getAppContext(): Context {
        return this
    }

    override fun getCameraXConfig(): CameraXConfig {
        // Builds the CameraX configuration from the default Camera2 backend.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).build()
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        // A new PictureEngine is created on every call.
        return PictureEngine()
    }

    override fun onCreate() {
        super.onCreate()
        // Lets observers get events even when their lifecycle owner is not in an active state.
        LiveEventBus.config()
            .lifecycleObserverAlwaysActive(true)


        FontManager.requireInstance().loadAsync(this)


        initLibraries()


        // Registers this object as the IApp from which the picture selector reads its context and
        // engine.
        PictureAppMaster.getInstance().app = this

    }

    override fun onTerminate() {
        super.onTerminate()
    }
}
