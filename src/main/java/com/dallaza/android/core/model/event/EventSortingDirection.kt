/*
 * Two sort orders, ascending and descending, as plain enum constants.
 */
package com.dallaza.android.core.model.event

import androidx.annotation.Keep

@Keep
enum class EventSortingDirection {
    ASC,
    DESC
}
