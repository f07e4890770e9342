/*
 * Pairs the ImageCache.ImageCacheImpl cache with a fetcher built from the error reporter and work
 * context, so GetImageSuspend reads and fills one cache.
 */
package app.sydania

import app.sydania.reporting.ChallengeDataSource
import image.cache.ImageCache
import kotlin.coroutines.CoroutineContext

internal class ImageRepository(
    errorReporter: ChallengeDataSource,
    private val workContext: CoroutineContext
) {

    val imageCache = ImageCache.ImageCacheImpl
    val imageFetcher = CollectionEntityViewModel(errorReporter, workContext)

}
