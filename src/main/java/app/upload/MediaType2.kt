/*
 * Upload categories. Each type value is a key into the uploader's folder map.
 */
package app.upload

/**
 * 描述：文件类型
 **/
enum class MediaType2 (var type:String, var label:String){
    IMAGE("picture","图片"),
    VIDEO( "video","视频"),
    AUDIO("sound","音频")
}
