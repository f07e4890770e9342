package app.jalvavel

import android.view.View
import android.view.Window
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.core.view.WindowInsetsControllerCompat
import app.ticket.personalise.DualModeAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspends until the calling coroutine is cancelled, because snapshotFlow never completes on its
 * own.
 */
internal suspend fun collectStatusBarColor(
    alpha: MutableState<Float>,
    window: Window,
    view: View,
) {
    // Turn the alpha state into a boolean flow based on a threshold, emitting only on change
    val isLightFlow: Flow<Boolean> = AlphaToBooleanFlow(snapshotFlow { DualModeAction(alpha, 1).invoke() as Float })
        .distinctUntilChanged()

    isLightFlow.collect(StatusBarAppearanceCollector(view, window))
}

/**
 * Transforms a numerical alpha flow into a boolean flow based on a 0.5f threshold.
 * Emits true if alpha > 0.5f, false otherwise.
 */
class AlphaToBooleanFlow(private val upstream: Flow<Float>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a separate collection of upstream.
        upstream.collect(BooleanMapCollector(collector))
    }
}

class BooleanMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Strictly greater: exactly 0.5f maps to false, 0.51f to true.
        downstream.emit(value > 0.5f)
    }
}

/**
 * Applies the light status bar appearance of [window] for each emitted value.
 */
class StatusBarAppearanceCollector(private val view: View, private val window: Window) :
    FlowCollector<Boolean> {
    override suspend fun emit(isLight: Boolean) {
        // Builds a new controller per value; distinctUntilChanged upstream limits this to actual
        // flips.
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = isLight
    }
}
