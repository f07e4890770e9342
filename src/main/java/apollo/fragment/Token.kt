/*
 * Immutable fragment data: a token string and an integer expiresAt.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Token(
  val tokenString: String,
  val expiresAt: Int
) : Fragment.Data
