/*
 * Describes a GraphQL mutation that removes a reaction and reads back any typed errors plus the
 * subject's current reactions. id(), document() and name() return the companion constants.
 * serializeVariables writes the input object under the variable name "input". adapter() turns the
 * JSON reply into the nested Data classes, and rootField() ties the reaction selections to the
 * mutation root type.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RemoveReactionInput
import app.graphql.ReactionErrorCode
import app.graphql.selections2.ReactionSelections
import apollo.adapter.RemoveReactionMutation_ResponseAdapter
import apollo.type.adapter.RemoveReactionInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public data class RemoveReactionMutation(
	public val input: RemoveReactionInput,
) : Mutation<RemoveReactionMutation.Data> {
	public override fun id(): String = OPERATION_ID
	public override fun document(): String = OPERATION_DOCUMENT
	public override fun name(): String = OPERATION_NAME
	public override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
		// Null-checks the arguments and writes the variable's name.
		writer.name("input")
		RemoveReactionInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
	}

	public override fun adapter(): Adapter<Data> =
			RemoveReactionMutation_ResponseAdapter.Data.obj(false)

	public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationDefinitions.mutationType)
		.selections(ReactionSelections.removeReactionSelections)
		.build()

	public data class Data(
		public val removeReaction: RemoveReaction,
	) : Mutation.Data

	/**
	 * subject is nullable, so a reply can carry errors and no subject at all, and callers must
	 * handle null before reading reactions.
	 */
	public data class RemoveReaction(
		public val errors: List<Error>,
		public val subject: Subject?,
	)

	public data class Error(
		public val code: ReactionErrorCode,
		public val message: String,
	)

	/**
	 * onReactable holds the fields selected by the inline "... on Reactable" fragment, next to the
	 * concrete __typename of the subject.
	 */
	public data class Subject(
		public val __typename: String,
		public val onReactable: OnReactable,
	)

	public data class OnReactable(
		public val reactions: List<Reaction>,
	)

	/**
	 * The property uses the full apollo.fragment.Reaction name because this nested class, also
	 * called Reaction, would otherwise shadow the fragment type.
	 */
	public data class Reaction(
		public val __typename: String,
		public val reaction: apollo.fragment.Reaction,
	)

	public companion object {
		public const val OPERATION_ID: String =
				("e48b463a6a6d77dc8de618b9c638da0ad6d2788c2fcb9ea63c60176b58c93270")

		public val OPERATION_DOCUMENT: String
			get() = "mutation RemoveReaction(\$input: RemoveReactionInput!) { removeReaction(input: \$input) { errors { code message } subject { __typename ... on Reactable { reactions { __typename ...Reaction } } } } }  fragment Reaction on Reaction { type count reactedByViewer }"

		public const val OPERATION_NAME: String = "RemoveReaction"
	}
}
