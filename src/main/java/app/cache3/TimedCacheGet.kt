/*
 * Looks up one key at a fixed time: an entry whose expiry is at or before that time is removed and
 * reported as missing.
 */
package app.cache3

internal class TimedCacheGet<V : Any>(private val cache: TimedCache<V>, private val key: String, private val nowMillis: Long) {
  suspend fun run(): V? {
    val entry = cache.pages[key]

    if(entry != null) {
      if (entry.expiresAtMillis <= nowMillis) {
        cache.pages.remove(key)
        return null
      }
      return entry.value
    }

    return null
  }
}
