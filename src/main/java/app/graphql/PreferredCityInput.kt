/*
 * Input holding one required cityId; it has no optional fields.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class PreferredCityInput(
    val cityId: ID
)
