/*
 * Acts as a consumer that casts target according to kind and calls it with each value, and as a
 * refresh listener that requires target to be an EventTypeFragment; a target of the wrong type
 * throws ClassCastException.
 */
package app.hilt.service

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.eventtype.InvalidateCachesCoroutine
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import kotlinx.coroutines.launch

/**
 * Forwards consumed values to [target] (a [ResultHandler] when [kind] is 0) and reloads an
 * [EventTypeFragment] on refresh.
 */
class RefreshListener(private val target: Any?, private val kind: Int) : Bu.d_2<Any?>, SwipeRefreshLayout.OnRefreshListener {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            // Any kind other than 0 expects a plain function.
            0 -> (target as ResultHandler).invoke(value)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    override fun onRefresh() {
        val fragment = target as EventTypeFragment
        val viewModel = fragment.viewModel
        // This is launched and not awaited, so the reload below may start before the caches are
        // invalidated.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = InvalidateCachesCoroutine(viewModel, null))
        val screenViewModel = fragment.viewModel
        val eventId: ID = fragment.args.eventId
        val eventTypeId: ID = fragment.args.eventTypeId
        screenViewModel.loadEventType(eventId, eventTypeId, fragment.args.source)
    }
}
