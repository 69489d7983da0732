package app.imageload

import com.luck.picture.lib.engine.MediaPlayerEngine

/**
 * Plays videos in the picture selector's preview with the selector's own MediaPlayer view.
 */
class PictureVideoPlayerEngine : MediaPlayerEngine()
