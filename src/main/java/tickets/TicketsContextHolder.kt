package tickets

import android.content.Context

/**
 * Holds the context that the tickets deep links start TicketsLauncherActivity from.
 */
class TicketsContextHolder(val context: Context)
