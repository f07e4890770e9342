/*
 * Three event details; @Keep stops shrinking from renaming or removing them.
 */
package com.dallaza.android.feature.categorize_imported_ticket

import androidx.annotation.Keep

@Keep
enum class EventDetail {
    Name, Venue, Date;
}
