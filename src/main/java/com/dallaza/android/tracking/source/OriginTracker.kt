package com.dallaza.android.tracking.source

/** Receives where the account flow was opened from ([Account.trackOrigin]): the origin and its text. */
fun interface OriginTracker {
    fun track(origin: Account.Origin, text: String)
}
