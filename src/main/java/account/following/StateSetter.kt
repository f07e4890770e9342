/*
 * Writes into a captured MutableState, chosen by `$case`: case 0 requires a Boolean argument but
 * always stores false, and any other case stores the String argument.
 */
package account.following

import androidx.compose.runtime.MutableState

public class StateSetter(private val `$state`: MutableState<*>, private val `$case`: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Unit {
    when (`$case`) {
      0 -> {
        // A non-Boolean argument throws a ClassCastException here, even though its value is never
        // used.
        p1 as Boolean
        (`$state` as MutableState<Boolean>).value = false
      }
      else -> {
        val text = p1 as String
        (`$state` as MutableState<String>).value = text
      }
    }
  }
}
