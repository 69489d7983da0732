package trace

class CallerTrace {

    /**
     * Looks up the caller frame for [TraceSubject] from a fresh exception.
     */
    fun findCallerFrame(): StackTraceElement {
        // A new Exception records the current call stack, which the lookup then walks.
        return findCallerName(Exception(), TraceSubject::class.java.simpleName)
    }

    /**
     * Looks up the caller frame for [DictCache] from a fresh exception.
     */
    fun findOtherCallerFrame(): StackTraceElement {
        return findCallerName(Exception(), DictCache::class.java.simpleName)
    }
}
