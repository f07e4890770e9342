/*
 * Handles a one-argument callback chosen by kind, with first and second holding that kind's
 * dependencies. It either opens the ticket viewer for a preview URL, or attaches a StartObserver
 * for the tickets view model to a lifecycle owner.
 */
package app.editlisting

import androidx.navigation.NavController
import androidx.compose.runtime.MutableState

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import talriTro.TalriTroTicketsViewModel
import talriTro.LifecycleDisposable
import talriTro.StartObserver
import kotlin.jvm.functions.Function1

internal class ViewerEffectHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val navigator = this.first as NavController
                @Suppress("UNCHECKED_CAST")
                val previewState = this.second as MutableState<String?>
                val previewUrl = arg as String
                // The preview state is cleared before navigating, with the URL encoded into one
                // path segment.
                previewState.value = null
                navigator.navigate("ticketViewer/" + Uri.encode(previewUrl))
                return Unit
            }
            else -> {
                val owner = this.first as LifecycleOwner
                val viewModel = this.second as TalriTroTicketsViewModel
                val observer = StartObserver(viewModel)
                owner.lifecycle.addObserver(observer)
                // Returns a LifecycleDisposable built from the owner and observer rather than
                // Unit, and the caller keeps it.
                return LifecycleDisposable(owner, observer)
            }
        }
    }
}
