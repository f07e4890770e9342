/*
 * Suspends on entityRepository.fetchTagBySlug and returns its FetchResult unchanged.
 */
package collection.entity.viewmodel

class FetchEntityCoroutine(
    private val viewModel: CollectionEntityViewModel,
    private val slug: String,
) {

    suspend fun run() = viewModel.entityRepository.fetchTagBySlug(slug)
}
