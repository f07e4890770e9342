/*
 * A place chosen for search, given either by coordinates and name or by a city id.
 */
package app.search.filter

import com.dallaza.android.core.model.id.ID
import java.io.Serializable

/**
 * Serializing a Location with a non-null cityId needs ID to be Serializable at runtime.
 */
data class Location(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val isCurrentLocation: Boolean = false,
    val cityId: ID? = null,
): Serializable
