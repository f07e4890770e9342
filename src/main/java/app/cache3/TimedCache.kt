package app.cache3

import android.util.LruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * A simple cache that expires entries after a given time.
 *
 * All entries are dropped whenever one of the sources emits.
 */
class TimedCache<V : Any>(
  private val sources: List<Flow<*>>, // flows that will invalidate the cache
) {
  /**
   * Entries live 300 s; maxOf in put keeps that at least 1 s, so an entry always expires after it
   * is stored.
   */
  private val ttlSeconds = 300L
  private val nowMillis = ClockMillisSupplier()

  /**
   * Holds at most 30 entries; putting a 31st drops the least recently used one.
   */
  val pages = LruCache<String, Entry<V>>(30)

  data class Entry<T : Any>(
    val value: T,
    val expiresAtMillis: Long,
  )

  private val scope = CoroutineScope(Dispatchers.Main)

  init {
    sources.forEach { source ->
      scope.launch {
        source.collectLatest { clear() }
      }
    }
  }

  suspend fun clear() {
    withContext(Dispatchers.Main) { pages.evictAll() }
  }

  internal suspend fun get(
    key: String,
  ): V? {
    // The time is read before the thread switch, so expiry is checked against the moment of the
    // call.
    val now = nowMillis()
    return withContext(Dispatchers.Main) { TimedCacheGet(this@TimedCache, key, now).run() }
  }

  internal suspend fun put(
    key: String,
    value: V,
    ) {
    val t = nowMillis()
    // Example: 300 s gives 300_000 ms, so an entry stored at t expires at t + 300_000.
    val d = maxOf(1L, ttlSeconds) * 1000L
    val expiry = t + d
    val e = Entry(value, expiry)
    // Every read and write of pages happens on the main thread.
    withContext(Dispatchers.Main) { pages.put(key, e) }
  }
}
