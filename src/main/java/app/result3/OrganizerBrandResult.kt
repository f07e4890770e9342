/*
 * Outcome of loading an organizer brand: the brand, or the exception that stopped it.
 */
package app.result3

import com.dallaza.android.core.model.event.OrganizerBrand

sealed interface OrganizerBrandResult {
    data class Success(val organizerBrand: OrganizerBrand) : OrganizerBrandResult
    data class Error(val cause: Exception) : OrganizerBrandResult
}
