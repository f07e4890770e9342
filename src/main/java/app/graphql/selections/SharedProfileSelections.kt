/*
 * Describes the Apollo selection tree for a ticket-sharing record: a non-null status and the two
 * actors involved, acceptedBy and sharedBy. Each actor gets its own list of name, avatarUrl and
 * isViewer. The two lists are built from identical but separate field objects, so editing one
 * leaves the other unchanged. Both are assigned before selections, which embeds them.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.StringScalarType
import app.graphql.TicketSharingStatus
import app.graphql.ActorInterfaceType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledArgument

object SharedProfileSelections {
  val profileSelections: List<CompiledSelection>
  val sharedProfileSelections: List<CompiledSelection>
  val selections: List<CompiledSelection>

  init {
    val firstField = CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(
        ofType = StringScalarType.type
      )
    ).build()

    // avatarUrl is requested with the literal string BIG as its argument, bound through
    // ActorInterfaceType.avatarUrlArgument. The second list repeats the same argument.
    val buildResult = listOf(CompiledArgument.Builder(ActorInterfaceType.avatarUrlArgument).value("BIG").build())

    val type = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    val type_ = CompiledNotNullType(
      ofType = BooleanScalarType.type
    )

    profileSelections = listOf(
      firstField,
      CompiledField.Builder(
        name = "avatarUrl",
        type = type
      ).arguments(buildResult
      ).build(),
      CompiledField.Builder(
        name = "isViewer",
        type = type_
      ).build()
    )

    val firstField_ = CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(
        ofType = StringScalarType.type
      )
    ).build()

    val buildResult_ = listOf(CompiledArgument.Builder(ActorInterfaceType.avatarUrlArgument).value("BIG").build())

    val avatarUrlType = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    val type__ = CompiledNotNullType(
      ofType = BooleanScalarType.type
    )

    sharedProfileSelections = listOf(
      firstField_,
      CompiledField.Builder(
        name = "avatarUrl",
        type = avatarUrlType
      ).arguments(buildResult_
      ).build(),
      CompiledField.Builder(
        name = "isViewer",
        type = type__
      ).build()
    )

    val statusType = CompiledNotNullType(
      ofType = TicketSharingStatus.type
    )

    // No CompiledNotNullType wrapper, so acceptedBy and sharedBy may each be null. Both fields
    // share this one type object.
    val actorType = ActorInterfaceType.type

    // Fields are selected directly on the actor interface type, with no __typename or fragment.
    // Under GraphQL rules, only fields the interface itself declares can be requested this way.
    selections = listOf(
      CompiledField.Builder(
        name = "status",
        type = statusType
      ).build(),
      CompiledField.Builder(
        name = "acceptedBy",
        type = actorType
      ).selections(profileSelections
      ).build(),
      CompiledField.Builder(
        name = "sharedBy",
        type = actorType
      ).selections(sharedProfileSelections
      ).build(),
    )
  }
}
