/*
 * Type-use marker annotation that exists only in source, not in class files.
 */
package app.meta

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceTypeMarker
