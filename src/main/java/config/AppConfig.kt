package config

/**
 * Callers import the app holder under this package too; it is app.config.AppConfig.
 */
typealias AppConfig = app.config.AppConfig
