/*
 * Holds the arguments for signing a user in with a Google access token, compared by value. Each
 * Optional field tells Optional.Absent, meaning not sent, apart from a present value, which may
 * itself be null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

class AuthenticateGoogleUserInput(
  val firstName: Optional<String?> = Optional.Absent,
  val googleAccessToken: String,
  val lastName: Optional<String?> = Optional.Absent,
  val token: String,
) {
  // Never set through the constructor; always absent.
  val deviceIntegrityToken: Optional<DeviceIntegrityTokenInput?> = Optional.Absent

  /**
   * Two instances are equal only when all five properties match. deviceIntegrityToken is checked
   * too, but it is absent on every instance, so it never tells two apart.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthenticateGoogleUserInput) return false
    if (deviceIntegrityToken != other.deviceIntegrityToken) return false
    if (firstName != other.firstName) return false
    if (googleAccessToken != other.googleAccessToken) return false
    if (lastName != other.lastName) return false
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = deviceIntegrityToken.hashCode()
    result = 31 * result + firstName.hashCode()
    result = 31 * result + googleAccessToken.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + token.hashCode()
    return result
  }

  override fun toString(): String {
    return "AuthenticateGoogleUserInput(deviceIntegrityToken=$deviceIntegrityToken, firstName=$firstName, googleAccessToken=$googleAccessToken, lastName=$lastName, token=$token)"
  }
}
