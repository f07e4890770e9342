/*
 * Wraps the paging items' refresh in a suspend block that the past-events screen launches when the
 * user pulls to refresh.
 */
package app.tallalor

import androidx.paging.compose.LazyPagingItems
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope

class ScreenEffectCoroutine(
    private val tickets: LazyPagingItems<TallaLorInfo>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        tickets.refresh()
    }
}
