/*
 * Chooses one of three zero-argument actions by the kind given at construction and applies it to
 * an untyped owner, which each branch casts to the type it needs. Kind 0 reports whether a lazy
 * list has scrolled past its first item. Kind 1 passes a DataLoader's start, step, result-mapping,
 * success and shared callbacks through a chain of helper calls and returns the observer built from
 * the last two. Any other kind starts resolving a conversation. If the kind and owner do not
 * match, the cast throws ClassCastException on invoke.
 */
package app.zaltelor

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import app.callbacks.SharedCallbacks
import app.functions.FunctionAdapter
import app.loading.DataLoader
import app.loading.LoaderResultMapper
import app.loading.LoaderStartCallback
import app.loading.LoaderStep
import app.loading.LoaderStepFunction
import app.loading.LoaderSuccessCallback
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationBottomsheetFragment
import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationCoroutine
import kotlinx.coroutines.launch

class ConversationActionTask(
    private val kind: Int,
    private val owner: Any,
) : () -> Any {
    override fun invoke(): Any  =
        when (kind) {
            // Yields true once the first visible index is 1 or more, and false while item 0 is
            // still the top visible item.
            0 -> {
                (owner as LazyListState).firstVisibleItemIndex > 0
            }
            1 -> {
                val loader = owner as DataLoader
                val subscribed = xu.n_2.b(Unit).e(Tu.a_2.c)
                val observed = Lu.j_2(subscribed, yu.a_2.a())
                val started = Lu.c_2(observed, Bu.d_2(LoaderStartCallback(loader)::invoke))
                val single = Lu.f_2(started, LoaderStepFunction(LoaderStep(loader, 0))).f()
                val mapped = Ku.B_2(single, FunctionAdapter(LoaderResultMapper(loader)))
                // The observer is handed back so the caller can dispose the subscription.
                val observer = Fu.i_2(
                    Bu.d_2(LoaderSuccessCallback(loader, 0)::invoke),
                    Bu.d_2(SharedCallbacks(loader, 1)::invoke),
                )
                mapped.c(observer)
                observer
            }
            else -> {
                val fragment = owner as ResolveConversationBottomsheetFragment
                val viewModel = fragment.viewModelDelegate.value
                val args: ID = fragment.argsDelegate.value.conversationId
                val stateRef = viewModel.uiState
                val currentState = stateRef.value
                // The resolve goes ahead only when no request is already loading and the reason
                // holds some non-whitespace text.
                val isValid = !currentState.isLoading && !currentState.reason.isBlank()
                if (isValid) {
                    // Loading is set before the launch, so a second invoke in the meantime fails
                    // the isLoading check and starts no duplicate job. The coroutine receives the
                    // snapshot taken before this update, which still has isLoading false.
                    stateRef.value = currentState.copy(isLoading = true)
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = ResolveConversationCoroutine(viewModel, args, currentState),
                    )
                }
                // Returning Unit lets this branch meet the Any result type shared by the other two
                // branches.
                Unit
            }
        }
}
