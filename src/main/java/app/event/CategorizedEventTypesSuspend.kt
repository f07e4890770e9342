/*
 * Suspend extension that forwards a country code to the use case's execute and returns its result
 * unchanged.
 */
package app.event

import com.dallaza.android.core.model.id.ID
import event.listing.CategorizedEventTypes
import event.usecase.GetCategorizedEventTypes

suspend fun GetCategorizedEventTypes.categorizedEventTypesSuspend(countryCode: ID): Result<CategorizedEventTypes> = execute(countryCode)
