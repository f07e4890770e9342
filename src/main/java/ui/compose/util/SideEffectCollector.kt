/*
 * Collects a side-effect flow only while the lifecycle is at least minActiveState, handing each
 * item to collector. Collection stops when the lifecycle drops below that state and starts again
 * when it returns. A different sideEffectFlow instance restarts the whole effect.
 */
package ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun CollectSideEffects(
    sideEffectFlow: Flow<Any?>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: (Any?) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(sideEffectFlow) {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            sideEffectFlow.collect { effect ->
                collector(effect)
            }
        }
    }
}
