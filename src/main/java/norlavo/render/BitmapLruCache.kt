/*
 * An LRU cache of bitmaps, weighed in bytes by byteCount, that drops each released bitmap from its
 * owner's width-height bucket.
 */
package norlavo.render

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(
    val owner: BitmapPool,
    maxSize: Int
) : LruCache<Bitmap, Bitmap>(maxSize) {

    override fun entryRemoved(
        evicted: Boolean,
        key: Bitmap,
        oldValue: Bitmap,
        newValue: Bitmap?
    ) {
        // A non-null newValue means the same key was put again, so the bitmap must stay in its
        // bucket.
        if (newValue != null) {
            return
        }
        val sizeKey = "${key.width}-${key.height}"
        val list = owner.sizeBuckets[sizeKey]

        list?.remove(key)
    }

    override fun sizeOf(key: Bitmap, value: Bitmap): Int {
        return value.byteCount
    }
}
