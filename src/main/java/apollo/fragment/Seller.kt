package apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Represents a user who sells.
 */
public data class Seller(
  /** First name of the seller. */
  public val firstname: String,
  /** Profile picture of the seller. */
  public val avatar: String?,
  public val successfullySoldCount: Int,
  /** City of the seller. */
  public val city: String?,
  public val facebookAccount: FacebookAccount?,
  /** Whether the seller's phone is verified. */
  public val isPhoneVerified: Boolean,
  /** Whether or not this is a big seller. */
  public val isBigSeller: Boolean,
  /** The age of the seller's account. */
  public val accountAge: String?,
  /** Whether or not this user is the viewer. */
  public val isViewer: Boolean,
) : Fragment.Data {
  /**
   * Nested type for facebookAccount; it carries only friendsCount, which is non-null whenever the
   * account itself is present.
   */
  public data class FacebookAccount(
    public val friendsCount: Int,
  )
}
