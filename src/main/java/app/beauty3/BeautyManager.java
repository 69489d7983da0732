/*
 * Sets up and drives a FaceUnity beauty-camera pipeline through one shared instance. It registers
 * the SDK, builds a CameraRenderer plus a BeautyControl bound to a FaceBeautyControlView, and
 * reacts to GL surface events by loading the face processor and refreshing the control. Beauty
 * settings live in SharedPreferences under two keys: a preset copy fetched from the server and a
 * user-modified copy. getSetConfig reads them modified-first into a cached field. A renderer must
 * be created before its surface appears, because the surface callback and the enable switch both
 * use the fields that creation fills.
 */
package app.beauty3;

import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.entity.FURenderInputData;

import com.app.base.business.network.request.HttpAppRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.belvafen.faceunity.model.SetConfig;
import com.belvafen.faceunity.ui.control.FaceBeautyControlView;

import com.faceunity.core.enumeration.FUAITypeEnum;

import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.faceunity.FURenderKit;

import com.faceunity.core.listener.OnGlRendererListener;

import com.faceunity.core.renderer.CameraRenderer;

import com.faceunity.core.callback.OperateCallback;

import com.faceunity.core.utils.FULogger;

import sp.SpHelper;

import com.blankj.utilcode.util.GsonUtils;

import kotlin.Unit;

import xo.BeautyControl;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 美颜管理器
 */
public class BeautyManager {

    /**
     * Capture size and frame rate applied by createCameraConfig, which the default and
     * listener-based renderer builders use.
     */
    public static final int VIDEO_WIDTH = 640;
    public static final int VIDEO_HEIGHT = 480;
    public static final int VIDEO_FPS = 30;

    /**
     * SET_CONFIG_KEY holds the preset config from the server, and MODIFIED_SET_CONFIG_KEY holds
     * the user's edited copy, which getSetConfig prefers.
     */
    public static final String SET_CONFIG_KEY = "beautyVideoSetConfig";
    public static final String MODIFIED_SET_CONFIG_KEY = "beautyVideoSetConfigModify_new";

    /**
     * Filled lazily by getInstance; saveConfig stores its result in this shared instance's
     * setConfig field.
     */
    public static BeautyManager instance;

    /**
     * Set by createRenderer and replaced on each call; controlListener toggles rendering on
     * whichever renderer is current.
     */
    public CameraRenderer renderer;

    /**
     * Set together with renderer; saveCurrentConfig does nothing while it is null, and the
     * surface-created callback calls refresh on it.
     */
    public BeautyControl beautyControl;


    /**缺省的设置配置表json串*/
    public static final String DEFAULT_CONFIG_JSON = "{\"filterIndex\":7,\"filterValue\":0.4,\"skinShapeArray\":{\"cheek_thinning\":0.3,\"cheek_v\":0.2,\"eye_bright\":0.4,\"intensity_mouth\":0.5,\"intensity_eye_lid\":0,\"blur_level\":3.54,\"intensity_chin\":0.5,\"intensity_eye_circle\":0.1,\"intensity_brow_space\":0.5,\"cheek_narrow\":0.1,\"remove_nasolabial_folds_strength\":0.2,\"intensity_eye_space\":0.5,\"tooth_whiten\":0.5,\"intensity_cheekbones\":0,\"intensity_lip_thick\":0.5,\"intensity_long_nose\":0.5,\"sharpen\":0.2,\"eye_enlarging\":0.1,\"intensity_philtrum\":0.5,\"remove_pouch_strength\":0.3,\"intensity_brow_height\":0.5,\"color_level\":0.3,\"intensity_canthus\":0.1,\"intensity_eye_rotate\":0.5,\"red_level\":0.5,\"intensity_brow_thick\":0.5,\"intensity_smile\":0.2,\"intensity_eye_height\":0.5,\"cheek_small\":0,\"delspot_level\":0,\"clarity\":0.3,\"face_threed\":0.3,\"cheek_short\":0,\"intensity_forehead\":0.5,\"intensity_nose\":0.2,\"intensity_lower_jaw\":0}}";



    /**
     * Cache for getSetConfig; once non-null it is returned without rereading preferences, until
     * saveConfig replaces it.
     */
    public SetConfig setConfig;

    /**
     * Given to each new BeautyControl; turning beauty on or off flips the current renderer's FU
     * render switch, so a renderer must already exist.
     */
    public BeautyControl.ControlListener controlListener = new BeautyControl.ControlListener() {
        @Override
        public void onEnableChanged(boolean result) {
            getRenderer(BeautyManager.this).setFURenderSwitch(result);
        }

        @Override
        public void onShowToast(int code) {
            ToastUtils.showShort(code);
        }
    };

    /**
     * Default GL callbacks passed by createDefaultRenderer and createRendererWithConfig.
     */
    public final OnGlRendererListener sdkListener = new OnGlRendererListener() {
        @Override
        public void onSurfaceCreated() {
            // Runs on surface creation so the face model is loaded before frames render;
            // beautyControl must already be set by createRenderer, or the refresh call below has
            // no object.
            initFaceProcessor();
            beautyControl.refresh();
        }

        @Override
        public void onDrawFrameAfter() {

        }

        @Override
        public void onRenderBefore(FURenderInputData renderInput) {

        }

        @Override
        public void onSurfaceChanged(int width, int height) {
        }

        @Override
        public void onRenderAfter(@androidx.annotation.NonNull FURenderOutputData frame, @org.jetbrains.annotations.NotNull FURenderFrameData imageInfo) {

        }

        @Override
        public void onSurfaceDestroy() {
            // Releases the render kit when the surface goes; any exception is printed and
            // swallowed so teardown continues.
            try {
                FURenderKit.getInstance().release();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };


    /**美颜配置管理*/
    public static BeautyManager getInstance() {
        if (instance == null) {
            synchronized (BeautyManager.class) {
                if (instance == null) {
                    instance = new BeautyManager();
                }
            }
        }
        return instance;
    }

    // 根据人脸得分切换美颜模式
    public void updateBeautyMode() {
        // Uses the confidence of the face at index 0: at 0.95 or above, blur type 3 with mask is
        // chosen, and below it blur type 2 without mask. Each branch writes only when the current
        // type differs. Example: a score of 0.97 with type 2 set switches to 3, and a second call
        // at 0.97 changes nothing.
        if (FUAIKit.getInstance().getFaceProcessorGetConfidenceScore(0) >= 0.95) {
            if (FURenderKit.getInstance() != null && FURenderKit.getInstance().getFaceBeauty() != null && FURenderKit.getInstance().getFaceBeauty().getBlurType() != 3) {
                FURenderKit.getInstance().getFaceBeauty().setBlurType(3);
                FURenderKit.getInstance().getFaceBeauty().setEnableBlurUseMask(true);
            }

        } else {
            if (FURenderKit.getInstance() != null && FURenderKit.getInstance().getFaceBeauty() != null && FURenderKit.getInstance().getFaceBeauty().getBlurType() != 2) {
                FURenderKit.getInstance().getFaceBeauty().setBlurType(2);
                FURenderKit.getInstance().getFaceBeauty().setEnableBlurUseMask(false);
            }
        }
    }

    public void initDeviceParams() {
        // Copies device level and score into DownloadState, which initFaceProcessor reads, so this
        // should run before the surface is created.
        DownloadState.deviceLevel = SpHelper.getDeviceLevel(false);
        DownloadState.deviceScore = SpHelper.getDeviceScore();
    }

    public void initFaceProcessor(){
        // Loads the face model from DownloadState.faceModelPath and sets landmark quality to the
        // device level; levels above 2 also turn on small-face detection, e.g. level 3 enables it
        // and level 2 does not.
        FUAIKit.getInstance().loadAIProcessor(DownloadState.faceModelPath, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
        FUAIKit.getInstance().faceProcessorSetFaceLandmarkQuality(DownloadState.deviceLevel);
        if (DownloadState.deviceLevel > 2) {
            FUAIKit.getInstance().fuFaceProcessorSetDetectSmallFace(true);
        }
    }

    //创建相机设置
    public FUCameraConfig createCameraConfig() {
        // Returns a new config on each call, so a caller may alter it without affecting others.
        final FUCameraConfig config = new FUCameraConfig();
        config.setCameraHeight(VIDEO_HEIGHT);
        config.setCameraWidth(VIDEO_WIDTH);
        config.setCameraFPS(VIDEO_FPS);
        return config;
    }

    public CameraRenderer createDefaultRenderer(final GLSurfaceView glView, final FaceBeautyControlView controlView) {
        return createRendererWithListener(glView, controlView, sdkListener);
    }

    public CameraRenderer  createRendererWithConfig(final GLSurfaceView glView, final FaceBeautyControlView controlView, final FUCameraConfig config) {
        return  createRenderer(glView,controlView,config,sdkListener);
    }

    public CameraRenderer  createRenderer(final GLSurfaceView glView, final FaceBeautyControlView controlView, final FUCameraConfig config,
                                 final OnGlRendererListener listener) {
        // Each call builds a fresh renderer and control and binds the control to the view,
        // replacing the ones this manager held before.
        renderer = new CameraRenderer(glView, config, listener);
        beautyControl = new BeautyControl(controlListener);
        controlView.bindControl(beautyControl);
        return renderer;
    }

    public  CameraRenderer createRendererWithListener(final GLSurfaceView glView, final FaceBeautyControlView controlView, final OnGlRendererListener listener) {
        return  createRenderer(glView,controlView,createCameraConfig(),listener);
    }

    /**
     * Static accessor used by controlListener; returns null until createRenderer has run.
     */
    public static CameraRenderer getRenderer(BeautyManager beautyManager) {
        return beautyManager.renderer;
    }

    public BeautyControl getBeautyControl() {
        return beautyControl;
    }

    /**
     * 从缓存中拉取FaceBeautyInfo
     */
    public SetConfig loadSavedConfig() {
        // An empty string stands for a missing entry, so null is returned rather than parsing
        // nothing.
        String s = SPUtils.getInstance().getString(SET_CONFIG_KEY, "");
        // sp 拉取数据失败
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return GsonUtils.fromJson(s, SetConfig.class);
    }

    /**获取设置配置表*/
    public SetConfig getSetConfig() {
        // Lookup order is the edited config, then the server preset, then a new SetConfig with its
        // own defaults; the first source found is cached and returned.
        if (setConfig == null) {
            String faceBeautyInfoModifyString = SPUtils.getInstance().getString(MODIFIED_SET_CONFIG_KEY, "");
            if (!TextUtils.isEmpty(faceBeautyInfoModifyString)) {
                setConfig = GsonUtils.fromJson(faceBeautyInfoModifyString, SetConfig.class);
            } else {
                // 修改过的设置配置表不存在，读取预设设置配置表
                SetConfig savedSetConfig = loadSavedConfig();
                if (savedSetConfig != null) {
                    setConfig = savedSetConfig;
                } else {
                    // 预设的设置配置表也不存在，使用默认的设置配置表
                    setConfig = new SetConfig();
                }
            }
        }
        return setConfig;
    }

    /**相芯美颜初始化*/
    public void initFaceUnity() {
        Log.i("调用次数查询", "相芯调用");
        FURenderManager.setKitDebug(FULogger.LogLevel.OFF);
        FURenderManager.setCoreDebug(FULogger.LogLevel.OFF);
        // The registration result is only logged; a failure does not stop later calls.
        FURenderManager.registerFURender(Utils.getApp(), DensityUtil2.getAuthData(), new OperateCallback() {
            @Override
            public void onSuccess(int status, String message) {
                Log.d("fish", "success:" + message);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                Log.e("fish", "errCode:" + errCode + "   errMsg:" + errMsg);
            }
        });
    }

    /**
     * 从服务器拉取默认beauty设置配置表配置
     */
    public void fetchRemoteConfig(LifecycleCoroutineScope scope) {
        // On success the returned JSON is stored, or DEFAULT_CONFIG_JSON when it is empty; the
        // error callback stores DEFAULT_CONFIG_JSON; the last callback leaves storage as it is.
        HttpAppRequest.INSTANCE.getConfigValue(scope, "beauty_video_set_config_aos",
                json -> BeautyManager.saveConfigJson(json),
                (code, obj) -> BeautyManager.saveDefaultConfig(code, obj),
                () -> BeautyManager.fallbackConfig());
    }

    private static Unit saveConfigJson(String json) {
        String configString = json;
        // Example: an empty response body becomes DEFAULT_CONFIG_JSON before it is saved.
        if (TextUtils.isEmpty(json)) {
            configString = DEFAULT_CONFIG_JSON;
        }
        BeautyManager.getInstance().saveRemoteConfig(configString);
        return null;
    }

    /**
     * Ignores the error code and payload and stores the built-in default.
     */
    private static Unit saveDefaultConfig(Integer code, String json) {
        BeautyManager.getInstance().saveRemoteConfig(DEFAULT_CONFIG_JSON);
        return null;
    }

    private static Unit fallbackConfig() {
        return null;
    }

    public void saveCurrentConfig() {
        // Does nothing until a renderer has been created, since beautyControl is only set there.
        if (beautyControl == null) return;
        saveConfig(beautyControl);
    }

    /**
     * 保存设置的setConfig配置表参数
     */
    public void saveConfig(BeautyControl beautyControl) {
        if (beautyControl == null) {
            return;
        }
        SetConfig config = new SetConfig();
        // Skin and shape values come from the control's map; the filter intensity is read at the
        // selected index, which must be a valid position in getFilters().
        Map<String, Double> beautyConfig = beautyControl.getSkinShapeParams();
        int selectedFilterIndex = beautyControl.getSelectedFilterIndex();
        config.setSkinShapeArray(beautyConfig);
        // 设置滤镜强度
        config.setFilterValue(beautyControl.getFilters().get(beautyControl.getSelectedFilterIndex()).getIntensity());
        // 设置选择的滤镜
        config.setFilterIndex(selectedFilterIndex);
        // Updating the cached config keeps getSetConfig consistent with what is written below.
        instance.setConfig = config;
        String json = GsonUtils.toJson(config);
        Log.i("FaceBeautyInfo", "保存:" + json);
        // Written under the modified key, so from now on getSetConfig prefers it over the server
        // preset.
        SPUtils.getInstance().put(MODIFIED_SET_CONFIG_KEY, json);
    }

    // 直接存储远程FaceBeautyInfo配置
    // 1。存储原始设置配置表
    // 2.存储编辑过的设置配置表
    public void saveRemoteConfig(String remoteConfig) {
        try {
            // Parsing first rejects non-JSON text, and re-serializing stores the parsed form.
            JSONObject config = new JSONObject(remoteConfig);
            SPUtils.getInstance().put(SET_CONFIG_KEY, config.toString());
            String faceBeautyInfoModifyString = SPUtils.getInstance().getString(MODIFIED_SET_CONFIG_KEY, "");
            // The edited copy is seeded only when none exists, so a later server fetch does not
            // overwrite the user's changes.
            if (TextUtils.isEmpty(faceBeautyInfoModifyString)) {
                SPUtils.getInstance().put(MODIFIED_SET_CONFIG_KEY, config.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Invalid JSON falls back to the built-in default, which parses, so this retry runs
            // only once.
            BeautyManager.getInstance().saveRemoteConfig(DEFAULT_CONFIG_JSON);
        }
    }
}
