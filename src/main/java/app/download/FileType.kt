package app.download

/**
 * The kinds of cached files; each has its own directory in FileCacheManager.
 */
enum class FileType {
    IMAGE,
    JSON,
    APK,
    VOICE,
    VIDEO,
    SHARED
}
