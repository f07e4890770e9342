/*
 * Holds the errors list of an email verification start response; the list itself may be null.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class StartUserEmailVerificationResponse(
      val errors: List<Error>?
) : Fragment.Data {
   data class Error(
         val __typename: String,
         val userError: UserError
   )
}
