/*
 * Holds no state, so every instance equals every other and shares one hash, and toString always
 * prints each listed field as null.
 */
package app.graphql

class AuthenticateAppleUserInput {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is AuthenticateAppleUserInput
  }

  override fun hashCode(): Int = AuthenticateAppleUserInput::class.hashCode()

  override fun toString(): String =
    "AuthenticateAppleUserInput(appleAccessToken=null, deviceIntegrityToken=null, firstName=null, lastName=null, realUserStatus=null, token=null)"
}
