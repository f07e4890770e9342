/*
 * Selects the viewer's outgoing follow requests along the path viewer, social,
 * outgoingFollowRequests(first: $first), edges, each edge carrying a createdAt time and a
 * SocialProfile node. The profile fields come from SocialProfileQueries.profileSelections. Each
 * list wraps the one declared above it, so viewerFields is the root, and declaration order must be
 * kept for the object's top-to-bottom initialisation. viewer and social are nullable, so a missing
 * viewer ends the tree at that point.
 */
package app.graphql.selections2

import app.graphql.DateTimeScalarType
import app.graphql.FollowRequestConnectionType
import app.graphql.FollowRequestEdgeType
import app.graphql.SocialProfileType
import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileQueries
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SocialProfileSelections {
  val socialProfileFragment = listOf(CompiledField.Builder(
    name = "__typename",
    type = StringScalarType.type.notNull()
  ).build(),CompiledFragment.Builder(
    typeCondition = "SocialProfile",
    possibleTypes = listOf("SocialProfile")
  ).selections(app.graphql.selections.SocialProfileQueries.profileSelections).build())

  /**
   * Each edge has its own required createdAt next to the required profile node, and the profile
   * fields apply only when the node's __typename is SocialProfile.
   */
  val followRequestNodeFields = listOf(CompiledField.Builder(
    name = "createdAt",
    type = DateTimeScalarType.type.notNull()
  ).build(),CompiledField.Builder(
    name = "node",
    type = SocialProfileType.type.notNull()
  ).selections(socialProfileFragment).build())

  val followRequestEdgeFields = listOf(CompiledField.Builder(
    name = "edges",
    type = FollowRequestEdgeType.type.list().notNull()
  ).selections(followRequestNodeFields).build())

  /**
   * The page size is not fixed here; it comes from the operation variable first, supplied when the
   * operation runs.
   */
  val outgoingFollowRequestsFields = listOf(CompiledField.Builder(
    name = "outgoingFollowRequests",
    type = FollowRequestConnectionType.type.notNull()
  ).arguments(
    listOf(CompiledArgument.Builder(SocialViewerType.firstArg2).value(CompiledVariable("first")).build())
  ).selections(followRequestEdgeFields).build())

  val socialFields = listOf(CompiledField.Builder(
    name = "social",
    type = SocialViewerType.type
  ).selections(outgoingFollowRequestsFields).build())

  val viewerFields = listOf(CompiledField.Builder(
    name = "viewer",
    type = ViewerType.type
  ).selections(socialFields).build())
}
