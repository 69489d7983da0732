/*
 * Repeatable class and property marker that exists only in source.
 */
package app.meta

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceClassMarker
