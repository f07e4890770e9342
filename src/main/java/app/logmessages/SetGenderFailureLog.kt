/*
 * Builds the failure message for setting the given gender.
 */
package app.logmessages

import com.appboy.enums.Gender

internal class SetGenderFailureLog(
  private val gender: Gender
) : () -> String {
  override fun invoke() = "Failed to set gender to: $gender"
}
