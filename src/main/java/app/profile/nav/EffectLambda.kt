/*
 * Packs two effect bodies into one function object picked by variant. Variant 0 launches a
 * coroutine when the lifecycle starts and cancels it on stop or dispose. Any other value handles a
 * boolean permission result. The three Any fields are cast differently for each variant, so their
 * order and types must match the variant used.
 */
package app.profile.nav

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStartEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.contacts.readContacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EffectLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any variant other than 0 takes the permission branch, so variant 1 and variant 7 both
        // read first as an Activity.
        when (variant) {
            0 -> {
                val scope = first as CoroutineScope
                val viewModel = second as DeepLinkResolver
                val userName = third as String
                return save(p1 as LifecycleStartEffectScope, scope, viewModel, userName)
            }

            else -> {
                val activity = first as Activity
                @Suppress("UNCHECKED_CAST")
                val onResult = second as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val status = third as MutableState<Boolean>
                handlePermissionResult(activity, onResult, status, p1 as Boolean)
                return Unit
            }
        }
    }

    private fun handlePermissionResult(
        activity: Activity,
        onResult: (Any?) -> Unit,
        status: MutableState<Boolean>,
        granted: Boolean,
    ) {
        // A denial sets status to true. A grant resets it to false before the contacts are read
        // and handed to onResult.
        if (!granted) {
            status.value = true
        } else {
            status.value = false
            onResult(readContacts(activity))
        }
    }

    private fun save(
        effectScope: LifecycleStartEffectScope,
        scope: CoroutineScope,
        viewModel: DeepLinkResolver,
        userName: String,
    ): LifecycleStopOrDisposeEffectResult {
        val job = scope.launch {
            viewModel.setUserNameJob(userName)
        }

        // Cancelling on stop or dispose limits the job to one started period, and each new start
        // launches a fresh job.
        return effectScope.onStopOrDispose {
            job.cancel()
        }
    }
}
