package app.contacts

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

// Shared callback: kind 0 starts a contacts sync on the view model, any other kind forwards the ID to the target callback
internal class ContactsCallback(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Both casts are unchecked, so a wrong argument type fails only at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as ContactsViewModel
                val contacts = p1 as List<LocalContact>
                // The sync runs on the IO dispatcher and is cancelled when the view model's scope
                // is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    ContactsSyncContinuation(viewModel, contacts)()
                }
            }
            else -> {
                // For any nonzero kind, target must be an (ID) -> Unit.
                val id = p1 as ID
                (target as (ID) -> Unit).invoke(id)
            }
        }
    }
}
