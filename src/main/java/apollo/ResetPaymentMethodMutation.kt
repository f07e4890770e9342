/*
 * Builds the GraphQL mutation ResetPaymentMethod, which takes no variables and reads only a list
 * of user errors. The runtime sends document(), writes no variables, and parses the reply with
 * adapter() into Data, then ResetPaymentMethodPayload, then ResetError entries. The class has no
 * fields, so equals and hashCode are written by hand to make every instance interchangeable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.selections2.ResetPaymentMethodSelections
import apollo.adapter.ResetPaymentMethodMutation_ResponseAdapter
import apollo.fragment.UserError
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class ResetPaymentMethodMutation : Mutation<ResetPaymentMethodMutation.Data> {

    data class Data(
        val resetPaymentMethod: ResetPaymentMethodPayload?
    ) : Mutation.Data

    /**
     * The error list is non-null, unlike the nullable payload around it.
     */
    data class ResetPaymentMethodPayload(
        val errors: List<ResetError>
    ) {
        override fun toString(): String = "ResetPaymentMethod(errors=$errors)"
    }

    /**
     * Each error keeps its __typename next to the fields read through the UserError fragment, and
     * that fragment selects only message.
     */
    data class ResetError(
        val typename: String,
        val userError: UserError
    ) {
        override fun toString(): String = "Error(__typename=$typename, userError=$userError)"
    }

    companion object {
        const val OPERATION_ID: String = "4c295f19c0d284eada880a4ff052cff39992698801b36d2230a9e6badc2ad603"
        const val OPERATION_NAME: String = "ResetPaymentMethod"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The fragment definition is sent in the same string after the operation, because the spread
     * ...UserError has to resolve within this document.
     */
    override fun document(): String =
        "mutation ResetPaymentMethod { resetPaymentMethod { errors { __typename ...UserError } } }  fragment UserError on UserError { message }"

    override fun adapter(): Adapter<Data> = ResetPaymentMethodMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This operation has no variables.
    }

    /**
     * Two instances are equal only when their runtime classes match exactly, so a subclass
     * instance is never equal to a ResetPaymentMethodMutation.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Uses the class hash so every instance gives the same value, which agrees with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField {
        val rootDefinition = MutationDefinitions.baseType
        val mutationType = MutationDefinitions.mutationType
        val userErrorSelections = ResetPaymentMethodSelections.userErrorSelections
        val selections = ResetPaymentMethodSelections.resetPaymentMethodSelections
        // The root is a field named data, typed as the mutation type, with the resetPaymentMethod
        // selections as its children.
        return CompiledField("data", mutationType, null, emptyList(), emptyList(), selections)
    }
}
