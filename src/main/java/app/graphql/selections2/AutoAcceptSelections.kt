/*
 * Describes the response of the changeAutoAcceptFollowRequestsFromFollowing mutation: its error
 * list and the updated viewer.social profile, whose fields come from
 * SocialProfileDetailsSelections. Each private list is the child selection set passed to the
 * builder one level up. Each one must be declared before its parent, because object properties
 * initialize in source order and a parent built earlier would read a null child.
 */
package app.graphql.selections2

import app.graphql.ChangeAutoAcceptFollowRequestsFromFollowingErrorType
import app.graphql.ChangeAutoAcceptFollowRequestsFromFollowingResponseType
import app.graphql.ErrorCode
import app.graphql.MutationDefinitions
import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileDetailsSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object AutoAcceptSelections {
  /**
   * Every error carries both a code and a message, and neither may be null.
   */
  private val __errors = listOf(
    CompiledField.Builder(
      name = "code",
      type = ErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = StringScalarType.type.notNull()
    ).build()
  )

  /**
   * The SocialViewer fragment applies only when the returned __typename is SocialViewer, the sole
   * possible type listed.
   */
  private val __social = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SocialViewer",
      possibleTypes = listOf("SocialViewer")
    ).selections(SocialProfileDetailsSelections.profileSelections).build()
  )

  private val __viewer = listOf(
    CompiledField.Builder(
      name = "social",
      type = SocialViewerType.type
    ).selections(__social).build()
  )

  /**
   * errors is built as notNull().list(), so the list itself may be null while no entry in it may
   * be; viewer is non-null here, but its social field is nullable.
   */
  private val __changeAutoAcceptFollowRequestsFromFollowing = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ChangeAutoAcceptFollowRequestsFromFollowingErrorType.type.notNull().list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "viewer",
      type = ViewerType.type.notNull()
    ).selections(__viewer).build()
  )

  /**
   * The enabled argument is bound to the operation variable named enabled, so this string must
   * match the variable declared in the operation.
   */
  val autoAcceptSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeAutoAcceptFollowRequestsFromFollowing",
      type = ChangeAutoAcceptFollowRequestsFromFollowingResponseType.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(MutationDefinitions.enabledVariable).value(CompiledVariable("enabled")).build()
    )).selections(__changeAutoAcceptFollowRequestsFromFollowing).build()
  )
}
