package app.money.util

import com.dallaza.android.core.model.id.ID
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the add-event form sends to NewEventRepositoryImpl: a missing title fails creation, a
 * missing venue or Facebook URL is left out of the request.
 */
data class NewEventInput(
    val title: String?,
    val date: LocalDate,
    val time: LocalTime,
    val locationId: ID?,
    val facebookUrl: String? = null,
)
