/*
 * Holds seller profile fields from a response; city, facebookAccount and accountAge may be null,
 * and FacebookAccount holds only a friend count.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class ListingSeller(
  val name: String,
  val avatarUrl: String,
  val successfullySoldCount: Int,
  val city: String?,
  val facebookAccount: FacebookAccount?,
  val isPhoneVerified: Boolean,
  val isBigSeller: Boolean,
  val accountAge: String?,
  val isViewer: Boolean
) : Fragment.Data {
  data class FacebookAccount(
    val friendsCount: Int
  )
}
