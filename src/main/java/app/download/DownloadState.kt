package app.download

/**
 * What a file download reports while it runs: progress (bytes read of the total, and the share
 * done, 0..1), then either success with the saved file's path or an error message.
 */
sealed class DownloadState {
    class Progress(val curLen: Long, val length: Long, val process: Float) : DownloadState()

    class Success(val path: String) : DownloadState()

    class Error(val message: String) : DownloadState()
}
