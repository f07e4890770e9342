/*
 * One function object that picks one of three unrelated actions by kind: opening an artist screen
 * from a SocialActivity, checking a key against a possibly-null Bundle held in a Ref, or starting
 * a search sort. The target must match the type its branch casts to, or a ClassCastException is
 * thrown.
 */
package social2

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import com.dallaza.feature.social.SocialActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.MainViewModelCoroutine
import app.jalvavel.SearchViewModel
import app.eventtickets.EventSorting

class MultiActionLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val activity = target as SocialActivity
                val artistId = p1 as ID
                activity.startActivity(activity.artistIntentFactory.buildIntent(artistId))
                Unit
            }

            1 -> {
                val bundleRef = target as Ref.ObjectRef<*>
                val key = p1 as String
                val bundle = bundleRef.element
                // Returns true when there is no bundle or the key is absent; for example, a null
                // element gives true without any lookup.
                bundle == null || !(bundle as Bundle).containsKey(key)
            }

            else -> {
                val viewModel = target as SearchViewModel
                val sorting = p1 as EventSorting
                // The coroutine runs in viewModelScope on the IO dispatcher, so it is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.io,
                    block = MainViewModelCoroutine(viewModel, sorting, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
        }
}
