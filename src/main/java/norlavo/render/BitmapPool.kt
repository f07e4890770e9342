/*
 * Holds released bitmaps in a byte-limited LRU cache and indexes them in sets keyed
 * "width-height", e.g. "100-50". Release is synchronized and ignores recycled bitmaps.
 */
package norlavo.render

import android.graphics.Bitmap

/**
 * Pool of reusable bitmaps, grouped by size
 */
class BitmapPool(size: Int) {
    val lruCache = BitmapLruCache(this, size)
    val sizeBuckets = LinkedHashMap<String, MutableSet<Bitmap>>()

    @Synchronized
    fun release(bmp: Bitmap) {
        if (bmp.isRecycled) {
            return
        }
        val sizeKey = "${bmp.width}-${bmp.height}"
        lruCache.put(bmp, bmp)
        sizeBuckets.getOrPut(sizeKey) {
            mutableSetOf()
        }.add(bmp)
    }
}
