/*
 * Carries exactly one chosen sign-in method. The choice is checked when the object is built, and
 * instances compare by value over all four method fields.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

class AuthenticateInput(
  val code: Optional<AuthenticateUserWithLoginCodeInput?> = Optional.Absent,
  val facebook: Optional<AuthenticateFacebookUserInput?> = Optional.Absent,
  val google: Optional<AuthenticateGoogleUserInput?> = Optional.Absent,
) {
  // Never set through the constructor; always absent.
  val apple: Optional<AuthenticateAppleUserInput?> = Optional.Absent

  /**
   * Exactly one of the four Optionals must be Present, else require throws
   * IllegalArgumentException. Since apple is always absent, one of code, facebook or google must
   * be passed. For example, AuthenticateInput() counts 0 and passing both code and google counts
   * 2, and both throw.
   */
  init {
    require(listOf(apple, code, facebook, google).filterIsInstance<Optional.Present<*>>().size == 1) {
        "@oneOf input must have one field set (got ${listOf(apple, code, facebook, google).filterIsInstance<Optional.Present<*>>().size})"
    }
    // single() cannot fail here because the check above left exactly one Present field. A field
    // passed as Present(null) passes the count but is rejected by the next check.
    val presentField = listOf(apple, code, facebook, google).filterIsInstance<Optional.Present<*>>().single()
    require(presentField.value != null && presentField.value != Optional.Absent) {
        "The value set on @oneOf input field must be non-null"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthenticateInput) return false
    if (apple != other.apple) return false
    if (code != other.code) return false
    if (facebook != other.facebook) return false
    if (google != other.google) return false
    return true
  }

  override fun hashCode(): Int {
    var result = apple.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + facebook.hashCode()
    result = 31 * result + google.hashCode()
    return result
  }

  override fun toString(): String {
    return "AuthenticateInput(apple=$apple, code=$code, facebook=$facebook, google=$google)"
  }
}
