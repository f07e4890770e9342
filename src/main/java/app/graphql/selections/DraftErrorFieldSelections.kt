/*
 * Describes, for the Apollo response model, the two required fields of an error object: a non-null
 * PaymentErrorCode code and a non-null string message.
 */
package app.graphql.selections

import app.graphql.PaymentErrorCode
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object DraftErrorFieldSelections {
    val codeAndMessageSelections = listOf(
        CompiledField.Builder("code", PaymentErrorCode.type.notNull()).build(),
        CompiledField.Builder("message", StringScalarType.type.notNull()).build()
    )
}
