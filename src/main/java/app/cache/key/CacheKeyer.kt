package app.cache.key

import reflection.ReflectionUtils

/**
 * Converts a subtype of [T] to a string to be used as a cache key.
 */
interface CacheKeyer<in T : Any> {

    /**
     * @return A string to be used as a cache key.
     */
    fun key(data: T, utils: ReflectionUtils): String?
}
