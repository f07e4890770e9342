/*
 * Picks a message by variant: 0 reports a failed first-name set from a String, and anything else
 * prints a Ref.ObjectRef element.
 */
package app.logmessages

import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class SetFirstNameOrUnzipErrorLog(
  private val variant: Int,
  private val arg: Serializable
) : () -> String {
  override fun invoke() = when(variant) {
    0 -> "Failed to set first name to: ${arg as String}"
    else -> "Error unpacking zipEntry ${(arg as Ref.ObjectRef<*>).element}"
  }
}
