/*
 * Three sort keys: boost value, event start and entrance ticket price.
 */
package com.dallaza.android.core.model.event

import androidx.annotation.Keep

@Keep
enum class EventSortingField {
    BOOST_VALUE,
    EVENT_START,
    AVAILABLE_ENTRANCE_TICKET_PRICE;
}
