/*
 * Input for placing an organizer ticket order. paymentMethodId has no default, and
 * personalizationFields must be wrapped in Present, though the wrapped value may be null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class PlaceOrganizerTicketOrderInput(
    val customerInformation: List<OrganizerCustomerFieldInput>,
    val paymentMethodId: Optional<ID>,
    val personalizationFields: Optional.Present<List<OrganizerPersonalizationFieldInput>?>,
    val productId: ID,
    val quantity: Int
)
