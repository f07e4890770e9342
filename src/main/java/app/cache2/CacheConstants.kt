package app.cache2

import java.util.concurrent.ConcurrentHashMap

/**
 * DEFAULT_INT is a compile-time constant, so every use is inlined.
 */
object CacheConstants {
    const val DEFAULT_INT = 0

    init {
        // A map is created during initialization and not kept.
        ConcurrentHashMap<Any, Any>()
    }
}
