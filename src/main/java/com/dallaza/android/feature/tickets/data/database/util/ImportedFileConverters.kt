/*
 * Wraps a ticket list in one object so Moshi serializes it as {"list": [...]}.
 */
package com.dallaza.android.feature.tickets.data.database.util

import com.squareup.moshi.JsonClass
import com.dallaza.android.core.model.tickets.ImportedTicket

class ImportedFileConverters {
    @JsonClass(generateAdapter = true)
    data class Wrapper(val list: List<ImportedTicket>)
}
