package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SocialViewer(
      /**
       * The user's username
       */
      val username: String,
      /**
       * Allow others to find me using my phone number
       */
      val allowDiscoveryByPhoneNumber: Boolean,
      /**
       * Automatically accept follow requests from users I'm following
       */
      val autoAcceptFollowRequestsFromFollowing: Boolean,
      val profile: Profile
) : Fragment.Data {
   /**
    * Holds its own __typename and profileUrl plus the SocialProfile fragment, which is read from
    * the same JSON object.
    */
   data class Profile(
         val __typename: String,
         val profileUrl: ProfileUrl,
         val socialProfile: SocialProfile
   )

   data class ProfileUrl(
         val trackingUrl: String
   )
}
