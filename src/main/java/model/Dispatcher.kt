/*
 * Declares an abstract registry of handler listeners and tags, whose findHandler result is
 * nullable and must be checked.
 */
package model

import handler.Handler
import handler.Tag

abstract class Dispatcher {
    abstract fun addListener(value: Handler.Listener): Unit
    abstract fun findHandler(tag: Tag): Handler?
    abstract fun removeListener(value: Handler.Listener?): Unit
    abstract val tags: List<Tag>
}
