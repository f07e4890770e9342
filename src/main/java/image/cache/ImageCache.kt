package image.cache

import android.graphics.Bitmap
import android.util.LruCache

interface ImageCache {

  fun clear()

  object ImageCacheImpl : ImageCache {

    private val bitmapCache =
      object : LruCache<String, Bitmap>(
        // we calculate the max memory for our image loading cache
        // an eighth of the maximum amount of memory our app is allowed (as in kibibyte), capped at 10240
        minOf(
          ((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()),
          10240,
        ),
      ) {
        // Integer division rounds down, so a bitmap under 1024 bytes counts as zero and never uses
        // up any of the 10240 KiB budget.
        override fun sizeOf(key: String, bitmap: Bitmap): Int {
          // the cacheSize is in kibibyte, so we divide our size in bytes (kibibyte * 1024) by 1024
          return bitmap.byteCount / 1024
        }
      }

    override fun clear() {
      bitmapCache.evictAll()
    }
  }
}
