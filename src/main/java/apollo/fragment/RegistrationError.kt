/*
 * Holds a registration error's code and message as fragment data.
 */
package apollo.fragment

import app.graphql.RegistrationErrorCode
import com.apollographql.apollo.api.Fragment

data class RegistrationError(
  val code: RegistrationErrorCode,
  val message: String,
) : Fragment.Data
