/*
 * Launches StartCollectionEntityCoroutine for the given id and slug in viewModelScope on the main
 * dispatcher.
 */
package collection.entity.viewmodel

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class CollectionEntityPageStart(
    private val viewModel: CollectionEntityViewModel,
    private val id: ID?,
    private val slug: String,
) {

    suspend fun invoke() {
        // This returns as soon as the coroutine is launched, so callers of this suspend function
        // do not wait for loading to finish.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
            StartCollectionEntityCoroutine(viewModel, id, slug).run()
        }
    }
}
