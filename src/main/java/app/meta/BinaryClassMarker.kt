/*
 * Class marker annotation kept in class files but hidden from reflection.
 */
package app.meta

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryClassMarker
