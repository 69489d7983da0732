/*
 * Type-use marker annotation kept in class files but hidden from reflection.
 */
package app.meta

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryTypeMarker
