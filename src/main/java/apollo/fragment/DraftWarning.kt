/*
 * Holds a draft warning's optional code, key and message as fragment data.
 */
package apollo.fragment

import app.graphql.DraftWarningCode

import com.apollographql.apollo.api.Fragment

data class DraftWarning(
  val code: DraftWarningCode?,
  val key: String?,
  val message: String?,
) : Fragment.Data
