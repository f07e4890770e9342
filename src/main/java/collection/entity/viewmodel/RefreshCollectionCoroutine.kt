/*
 * Suspends until viewModel.collectionStore.refresh() completes.
 */
package collection.entity.viewmodel

class RefreshCollectionCoroutine(
    private val viewModel: CollectionEntityViewModel,
) {

    suspend fun run() {
        viewModel.collectionStore.refresh()
    }
}
