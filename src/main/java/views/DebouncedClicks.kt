package views

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click, ignoring further clicks that come within [intervalMillis] of the last
 * one that ran, so a quick double tap acts once.
 */
fun View.setDebouncedOnClickListener(intervalMillis: Long = 500L, action: () -> Unit) {
    var lastClickAt = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt == 0L || now - lastClickAt >= intervalMillis) {
            lastClickAt = now
            action()
        }
    }
}
