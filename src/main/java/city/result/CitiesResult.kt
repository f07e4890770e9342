/*
 * Outcome of loading cities: Success carries the list and Error carries the exception.
 */
package city.result

import com.dallaza.android.core.model.city.City
import java.util.ArrayList

sealed class CitiesResult {
    data class Success(val cities: ArrayList<City>) : CitiesResult()
    data class Error(val error: Exception) : CitiesResult()
}
