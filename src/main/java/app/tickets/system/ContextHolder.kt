/*
 * Holds a Context as a public value and has no other behaviour.
 */
package app.tickets.system

import android.content.Context

class ContextHolder(
    val context: Context,
)
