/*
 * Single-city outcome: a City on success, otherwise the Exception.
 */
package city.result

import com.dallaza.android.core.model.city.City

sealed class CityResult {
    data class Success(val city: City) : CityResult()
    data class Error(val error: Exception) : CityResult()
}
