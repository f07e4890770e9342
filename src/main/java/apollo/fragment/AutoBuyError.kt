/*
 * Holds an auto-buy error as fragment data: a typed code plus a message.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import app.graphql.AutoBuyErrorCode

@Suppress("unused")
public data class AutoBuyError(
  public val code: AutoBuyErrorCode,
  public val message: String,
) : Fragment.Data
