/*
 * Property marker annotation that exists only in source, not in class files.
 */
package app.meta

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SourcePropertyMarker
