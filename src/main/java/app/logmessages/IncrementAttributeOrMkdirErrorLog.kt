/*
 * Picks a message by variant: 0 reports a failed increment of a String key, and any other value
 * prints a Ref.ObjectRef element.
 */
package app.logmessages

import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class IncrementAttributeOrMkdirErrorLog(
  val variant: Int,
  val arg: Serializable
) : () -> String {
  override fun invoke() = when(variant) {
    0 -> "Failed to increment custom attribute ${arg as String} by 1."
    else -> "Error creating parent directory ${(arg as Ref.ObjectRef<*>).element}"
  }
}
