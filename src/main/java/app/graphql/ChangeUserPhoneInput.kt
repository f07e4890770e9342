/*
 * Input holding one required phone number as a plain string.
 */
package app.graphql

data class ChangeUserPhoneInput(
  val phoneNumber: String
)
