/*
 * Sends the requestCaseAssistance mutation with the input variable and reads back only an errors
 * list with each entry's message. The nullable response field wraps errorFields, which in turn
 * wraps messageFields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.CaseErrorType
import app.graphql.CaseRequestAssistanceResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object RequestCaseAssistanceSelections {
    val messageFields: List<CompiledSelection> = listOf(
        CompiledField("message", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Using list() without notNull() leaves both the list and its entries nullable, so null, []
     * and [error, null] all fit. Any entry that is present must carry a non-null message.
     */
    val errorFields: List<CompiledSelection> = listOf(
        CompiledField("errors", CaseErrorType.type.list(), null, emptyList(), emptyList(), messageFields),
    )

    /**
     * The argument definition is MutationDefinitions.inputVariable90.
     */
    val requestCaseAssistanceFields: List<CompiledSelection> = listOf(
        CompiledField(
            name = "requestCaseAssistance",
            type = CaseRequestAssistanceResponseType.type,
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable90).value(CompiledVariable("input")).build()),
            selections = errorFields,
        ),
    )
}
