/*
 * Wraps a date callback in a class that can be passed as a plain function.
 */
package newevent.ui

import java.time.LocalDate

internal class DateSelectedHandler(
  private val onDateSelected: (LocalDate) -> Unit,
): (LocalDate) -> Unit {
  override fun invoke(date: LocalDate) {
    onDateSelected(date)
  }
}
