/*
 * Holds the single message text that a user error fragment returns.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class UserError(
  val message: String,
) : Fragment.Data
