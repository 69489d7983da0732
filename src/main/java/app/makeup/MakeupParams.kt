/*
 * Holds makeup settings for the effect engine in two ways. Each property setter stores its value
 * and at once pushes it under its engine key through the base class's putValue or putTexture.
 * buildParams assembles a full snapshot from the current fields. Booleans are sent as 1.0 or 0.0
 * and the lip color as the array from toArray. The snapshot always has reverse_alpha and every
 * intensity, but only the textures that are not null and fix data that is not empty; the texture
 * setters, by contrast, forward null to putTexture unchanged.
 */
package app.makeup

import config.EffectConfig
import engine.EffectEngine
import model.ControlBundle
import model.MediaUploader
import params.BaseParams

/**
 * config comes from the shared EffectEngine instance, not from the controlBundle passed in.
 */
class MakeupParams(controlBundle: ControlBundle) : BaseParams(controlBundle) {
    var browTexture: String? = null
        set(value) {
            field = value
            putTexture("tex_brow", value)
        }

    /**
     * Empty by default, which buildParams treats as no fix data and leaves out.
     */
    var fixMakeupData: FloatArray = floatArrayOf()
        set(value) {
            field = value
            putValue("fix_makeup_data", value)
        }
    /**
     * The overall strength starts at 1.0, while each per-part strength below starts at 0.0.
     */
    var intensity: Double = 1.0
        set(value) {
            field = value
            putValue("makeup_intensity", value)
        }
    var lipIntensity: Double = 0.0
        set(value) {
            field = value
            putValue("makeup_intensity_lip", value)
        }
    var eyeLinerIntensity: Double = 0.0
        set(value) {
            field = value
            putValue("makeup_intensity_eyeLiner", value)
        }
    var blusherIntensity: Double = 0.0
        set(value) {
            field = value
            putValue("makeup_intensity_blusher", value)
        }
    var pupilIntensity: Double = 0.0
        set(value) {
            field = value
            putValue("makeup_intensity_pupil", value)
        }
    var eyeBrowIntensity: Double = 0.0
        set(value) {
            field = value
            putValue("makeup_intensity_eyeBrow", value)
        }
    var eyeIntensity: Double = 0.0
        set(value) {
            field = value
            putValue("makeup_intensity_eye", value)
        }
    var eyelashIntensity: Double = 0.0
        set(value) {
            field = value
            putValue("makeup_intensity_eyelash", value)
        }
    var eyeTexture: String? = null
        set(value) {
            field = value
            putTexture("tex_eye", value)
        }
    var pupilTexture: String? = null
        set(value) {
            field = value
            putTexture("tex_pupil", value)
        }
    var eyeLashTexture: String? = null
        set(value) {
            field = value
            putTexture("tex_eyeLash", value)
        }
    var eyeLinerTexture: String? = null
        set(value) {
            field = value
            putTexture("tex_eyeLiner", value)
        }
    var blusherTexture: String? = null
        set(value) {
            field = value
            putTexture("tex_blusher", value)
        }
    var highlightTexture: String? = null
        set(value) {
            field = value
            putTexture("tex_highlight", value)
        }
    /**
     * All four components start at 0.0 until a color is set.
     */
    var lipColor: MediaUploader = MediaUploader(0.0, 0.0, 0.0, 0.0)
        set(value) {
            field = value
            putValue("makeup_lip_color", value.toArray())
        }
    /**
     * On by default, so the snapshot sends 1.0 unless this is turned off.
     */
    var lipMask: Boolean = true
        set(value) {
            field = value
            putValue("makeup_lip_mask", if (value) 1.0 else 0.0)
        }
    var useFix: Boolean = false
        set(value) {
            field = value
            putValue("is_use_fix", if (value) 1.0 else 0.0)
        }

    override fun config(): EffectConfig {
        return EffectEngine.get().config()
    }

    override fun buildParams(): LinkedHashMap<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // reverse_alpha has no property and is always 1.0.
        map["reverse_alpha"] = 1.0
        map["is_use_fix"] = if (useFix) 1.0 else 0.0

        if (fixMakeupData.isNotEmpty()) {
            map["fix_makeup_data"] = fixMakeupData
        }
        // Fields are read at call time, so the map reflects every setter call made before it.
        val intensity = intensity
        map["makeup_intensity"] = intensity
        val d = lipIntensity
        map["makeup_intensity_lip"] = d
        map["makeup_intensity_eyeLiner"] = eyeLinerIntensity
        map["makeup_intensity_blusher"] = blusherIntensity
        map["makeup_intensity_pupil"] = pupilIntensity
        map["makeup_intensity_eyeBrow"] = eyeBrowIntensity
        map["makeup_intensity_eye"] = eyeIntensity
        map["makeup_intensity_eyelash"] = eyelashIntensity

        browTexture?.let {
            map["tex_brow"] = it
        }
        eyeTexture?.let {
            map["tex_eye"] = it
        }
        pupilTexture?.let {
            map["tex_pupil"] = it
        }
        eyeLashTexture?.let {
            map["tex_eyeLash"] = it
        }
        eyeLinerTexture?.let {
            map["tex_eyeLiner"] = it
        }
        blusherTexture?.let {
            map["tex_blusher"] = it
        }
        highlightTexture?.let {
            map["tex_highlight"] = it
        }
        val color = lipColor.toArray()
        map["makeup_lip_color"] = color
        map["makeup_lip_mask"] = if (lipMask) 1.0 else 0.0
        // The cast holds because map was created as a LinkedHashMap, which also keeps the keys in
        // the order they were put.
        return map as LinkedHashMap
    }
}
