/*
 * Zero-argument callback whose type code picks its job: 0 launches a CacheHandle coroutine for an
 * artist ID on the page state's io dispatcher, and any other code dispatches a SimpleAction to a
 * BaseViewModel.
 */
package app.artist.entity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.SimpleAction
import app.data.TicketRepository
import app.tickets.BaseViewModel
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class ArtistActionRunnable(
    private val type: Int,
    private val first: ViewModel,
    private val second: Any
) : Function0<Unit> {

    override fun invoke() {
        when (type) {
            0 -> {
                // These casts throw ClassCastException unless first and second match the type
                // code, so pair type 0 only with a page state and an ID.
                val outer = first as ArtistEntityPageState
                val repository = second as ID
                outer.run {
                    viewModelScope.launch(dispatchers.io, block = CacheHandle(this, repository))
                }
            }
            else -> {
                val owner = first as BaseViewModel
                val overridePredicate = second as TicketRepository
                owner.dispatch(
                    SimpleAction(
                        1,
                        owner,
                        overridePredicate
                    )
                )
            }
        }
    }
}
