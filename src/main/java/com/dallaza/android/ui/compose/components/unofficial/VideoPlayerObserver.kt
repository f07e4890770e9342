/*
 * Lifecycle observer that calls b on the held player whenever its owner reaches ON_PAUSE; every
 * other event is ignored.
 */
package com.dallaza.android.ui.compose.components.unofficial

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.j

internal class VideoPlayerObserver(@JvmField val player: j) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // It does nothing until it is added to a lifecycle; ON_STOP and ON_DESTROY also pass
        // through.
        if (event == Lifecycle.Event.ON_PAUSE) {
            player.b()
        }
    }
}
