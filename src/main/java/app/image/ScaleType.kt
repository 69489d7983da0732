package app.image

/**
 * How ImageLoader fits an image into its view: the Glide transform it applies (centre crop,
 * centre inside, fit centre; the fit/matrix kinds all fit centre), or NORMAL for none.
 */
enum class ScaleType {
    NORMAL,
    CENTER_CROP,
    CENTER_INSIDE,
    FIT_CENTER,
    FIT_XY,
    MATRIX,
    FIT_END,
    FIT_START
}
