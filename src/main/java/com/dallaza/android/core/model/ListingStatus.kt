/*
 * Listing states, from available to sold, plus an UNKNOWN value.
 */
package com.dallaza.android.core.model

import androidx.annotation.Keep

@Keep
enum class ListingStatus {
    AVAILABLE,
    DELETED,
    HIDDEN,
    RESERVED,
    SOLD,
    UNKNOWN;
}
