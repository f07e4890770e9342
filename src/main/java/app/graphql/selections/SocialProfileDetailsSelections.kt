/*
 * Describes the selections for social profile settings: a username, two non-null flags and a
 * non-null profile object. Inside the profile, __typename and profileUrl are read directly. The
 * remaining fields come from SocialProfileQueries.profileSelections through a fragment on
 * SocialProfile. The nested lists are declared above profileSelections because Kotlin initialises
 * object properties in order.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.StringScalarType
import app.graphql.SocialProfileType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object SocialProfileDetailsSelections {
  private val trackingUrlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "trackingUrl",
        type = StringScalarType.type.notNull(),
      )
      .build(),
  )

  /**
   * profileUrl sits outside the fragment, so it is read for any profile value. Its non-null Uri
   * object must carry a non-null trackingUrl.
   */
  private val socialProfileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "profileUrl",
        type = UriType.type.notNull(),
      )
      .selections(trackingUrlSelections)
      .build(),
    CompiledFragment.Builder(
        typeCondition = "SocialProfile",
        possibleTypes = listOf("SocialProfile"),
      )
      .selections(SocialProfileQueries.profileSelections)
      .build(),
  )

  /**
   * Shares its name with SocialProfileQueries.profileSelections but is a different list; the
   * fragment above reads the other object's list.
   */
  val profileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "username",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "allowDiscoveryByPhoneNumber",
        type = BooleanScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "autoAcceptFollowRequestsFromFollowing",
        type = BooleanScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "profile",
        type = SocialProfileType.type.notNull(),
      )
      .selections(socialProfileSelections)
      .build(),
  )
}
