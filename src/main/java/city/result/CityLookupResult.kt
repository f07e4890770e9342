/*
 * Outcome of finding one city: either the City or the Exception.
 */
package city.result

import com.dallaza.android.core.model.city.City

sealed class CityLookupResult {
    data class Success(val city: City) : CityLookupResult()
    data class Error(val error: Exception) : CityLookupResult()
}
