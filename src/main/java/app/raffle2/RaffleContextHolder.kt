package app.raffle2

import android.content.Context

/** Holds the Android context */
class RaffleContextHolder(val context: Context)
