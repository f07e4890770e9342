/*
 * Describes a GraphQL mutation that stores a referral code and reports whether it succeeded, sent
 * and decoded by the Apollo runtime. The result sits one level down, under the referral field, so
 * Data wraps StoreReferralCodeReferral, which wraps StoreReferralCodeResult holding the success
 * flag. serializeVariables writes the single input variable, and adapter() parses the reply into
 * that nesting. Equality and hashing depend only on input.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.ReferralCodeInput
import app.graphql.selections2.StoreReferralCodeSelections


import com.apollographql.apollo.api.json.JsonWriter

import apollo.adapter.StoreReferralCodeMutation_ResponseAdapter
import apollo.type.adapter.ReferralCodeInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

import java.io.IOException

/**
 * Stores the referral code.
 */
data class StoreReferralCodeMutation(
    val input: ReferralCodeInput
) : Mutation<StoreReferralCodeMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "252cce61372d2d75107a10195270fe73d489fa0eb7a760a7ac4badc193a968d6"
        const val OPERATION_NAME: String = "StoreReferralCode"
    }

    override fun adapter(): Adapter<Data> = StoreReferralCodeMutation_ResponseAdapter.Data.obj(false)

    /**
     * The escaped ${'$'} keeps $input a GraphQL variable; the nested referral { storeReferralCode
     * { success } } selection mirrors the chain of Data classes.
     */
    override fun document(): String =
        "mutation StoreReferralCode(${'$'}input: ReferralCodeInput!) { referral { storeReferralCode(input: ${'$'}input) { success } } }"

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Validates the parameters for the "input" variable
        writer.name("input")
        ReferralCodeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value = input)
    }

    override fun equals(other: Any?): Boolean = this === other || (other is StoreReferralCodeMutation
      && input == other.input)

    override fun hashCode(): Int = input.hashCode()

    /**
     * Roots the compiled selections at a field named data of the mutation type, with the referral
     * selections as its children.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = StoreReferralCodeSelections.referralSelections)
        .build()

    /**
     * Nullable, so a missing referral must be checked before reading success.
     */
    data class Data(val referral: StoreReferralCodeReferral?) : Mutation.Data

    data class StoreReferralCodeReferral(
        val storeReferralCode: StoreReferralCodeResult
    )
        {
        override fun toString(): String = "Referral(storeReferralCode=$storeReferralCode)"

        /**
         * Hashes the inner success flag directly, which equals storeReferralCode.hashCode()
         * because StoreReferralCodeResult hashes only success, so equal referrals still hash
         * alike: true gives 1231 and false gives 1237.
         */
        final override fun hashCode(): Int {
            return storeReferralCode.success.hashCode()
        }

        final override fun equals(other: Any?): Boolean = this === other || (other is StoreReferralCodeReferral
          && storeReferralCode == other.storeReferralCode)
    }

    data class StoreReferralCodeResult(
        val success: Boolean
    )
        {
        override fun toString(): String = "StoreReferralCode(success=$success)"

        final override fun hashCode(): Int {
            return success.hashCode()
        }

        final override fun equals(other: Any?): Boolean = this === other || (other is StoreReferralCodeResult
          && success == other.success)
    }
}
