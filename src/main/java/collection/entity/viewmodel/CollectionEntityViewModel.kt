package collection.entity.viewmodel

import androidx.lifecycle.ViewModel
import app.browse.usecase.GetTagBySlug
import app.eventlist.ActiveEventsFilterLogic
import app.factory.CoroutineDispatchers
import app.listing2.GenreTag as GenreTag2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A collection page's state: the collection is a tag fetched by its slug (entityRepository), and its
 * events come from `filters`. CollectionEntityScreen drives the loads.
 */
class CollectionEntityViewModel(
    val entityRepository: GetTagBySlug,
    val filters: ActiveEventsFilterLogic,
    val dispatcherProvider: CoroutineDispatchers,
) : ViewModel() {

    val mutableState = MutableStateFlow<State>(State.Uninitialised)
    val state = mutableState.asStateFlow()

    sealed interface State {
        data object Uninitialised : State
        data class CollectionEntity(val tag: GenreTag2) : State
        data class Error(val error: Exception) : State
    }
}
