/*
 * Wraps a single Android Context in its own type.
 */
package app.connect

import android.content.Context

class SpotifyContextHolder(
    val context: Context,
)
