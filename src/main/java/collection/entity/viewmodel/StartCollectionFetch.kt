/*
 * A no-argument callback. Each call launches a fresh StartCollectionEntityCoroutine in
 * viewModelScope on the main dispatcher, so repeated calls run independent loads.
 */
package collection.entity.viewmodel

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class StartCollectionFetch(
    private val viewModel: CollectionEntityViewModel,
    private val slug: String,
    private val id: ID?,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
            StartCollectionEntityCoroutine(viewModel, id, slug).run()
        }
    }
}
