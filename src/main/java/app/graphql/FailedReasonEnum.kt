package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum FailedReasonEnum. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class FailedReasonEnum(val rawValue: String) {
    kyc("kyc"),
    wrong_bank_account("wrong_bank_account"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FailedReasonEnum", listOf("kyc", "wrong_bank_account"))
    }
}
