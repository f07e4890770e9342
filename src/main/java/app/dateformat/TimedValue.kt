/*
 * Pairs a timestamp and source with a Compose long state starting at 0.
 */
package app.dateformat

import androidx.compose.runtime.mutableLongStateOf
import app.norvenia.FlagResetAction

class TimedValue(
  val timestamp: Long,
  val source: FlagResetAction
) {
  val state = mutableLongStateOf(0L)
}
