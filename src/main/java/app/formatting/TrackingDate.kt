package app.formatting

import java.time.OffsetDateTime

/** A day as the tracking events send it: its ISO date (2026-12-16). */
fun formatTrackingDate(date: OffsetDateTime): String = date.toLocalDate().toString()
