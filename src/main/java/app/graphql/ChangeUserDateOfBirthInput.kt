/*
 * Input carrying one required date of birth as a time-free LocalDate.
 */
package app.graphql

import java.time.LocalDate

data class ChangeUserDateOfBirthInput(
  val dateOfBirth: LocalDate
)
