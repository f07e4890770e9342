/*
 * Holds card details for editing; every field except brand may be null.
 */
package app.ui.compose

data class EditCardPayload internal constructor(
    val last4: String?,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val brand: Xf.e_2,
    val displayBrand: String?,
    val networks: Set<String>?,
    val billingDetails: Xf.P_2.e_2?,
)
