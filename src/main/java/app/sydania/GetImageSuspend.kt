/*
 * Returns a bitmap for url, trying the repository cache first and fetching only on a miss; a null
 * url gives null, and null fetch results are not cached.
 */
package app.sydania

import android.graphics.Bitmap

internal class GetImageSuspend(
    private val url: String?,
    private val repository: ImageRepository
) {

    suspend fun invoke(): Bitmap? {
        if (url == null) {
            return null
        }
        repository.imageCache.get(url)?.let {
            return it
        }
        return repository.imageFetcher.fetch(url)?.also {
            repository.imageCache.put(url, it)
        }
    }
}
