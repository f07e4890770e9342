/*
 * Small lifecycle and resource helpers for Compose code.
 */
package app.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until this owner's lifecycle is at least resumed.
 */
suspend fun LifecycleOwner.awaitResumed() {
    val resumed = CompletableDeferred<Unit>()
    // withResumed suspends until the lifecycle reaches RESUMED and then runs the block once, so
    // the await below returns at once.
    withResumed { resumed.complete(Unit) }
    resumed.await()
}

@Composable
internal fun getResources(): Resources {
    // Reading this local subscribes the caller, so a configuration change recomposes it and
    // fetches resources again.
    val configuration = LocalConfiguration.current
    val context = LocalContext.current

    return context.getResources()
}
