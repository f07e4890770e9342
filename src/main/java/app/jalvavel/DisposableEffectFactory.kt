/*
 * Wraps a Boolean-taking dispose callback in OnDisposeEffect as the effect's result.
 */
package app.jalvavel

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal fun DisposableEffectScope.DisposableEffectFactory(
    onDispose: (Boolean) -> Unit
): DisposableEffectResult = OnDisposeEffect(onDispose)
