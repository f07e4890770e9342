/*
 * Exposes past-event tickets as a paged flow of 20-item pages, cached in the view model's scope so
 * collecting again reuses loaded pages.
 */
package app.tallalor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.http.redirect.TicketSyncer
import com.dallaza.android.core.model.event.TallaLorInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class PastEventsViewModel @Inject constructor(
    val getTickets: TicketSyncer,
) : ViewModel() {

    /**
     * The factory builds a fresh source on each refresh, since a paging source can't be reused
     * once invalidated.
     */
    @Suppress("UNCHECKED_CAST")
    val ticketsState: Flow<PagingData<TallaLorInfo>> = Pager(
        PagingConfig(20),
        pagingSourceFactory = { PastEventsPagingSource(getTickets) },
    ).flow.cachedIn(viewModelScope)
}
