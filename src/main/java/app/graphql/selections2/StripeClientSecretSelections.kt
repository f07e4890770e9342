/*
 * Describes the response shape of createStripeVerificationClientSecret, a mutation called without
 * arguments. It reads three optional strings, ephemeralKeySecret, clientSecret and sessionId, plus
 * an errors list whose entries each carry a code, a field and a message. The error selection is
 * declared first because the response selection refers to it, and Kotlin initializes object
 * properties in declaration order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MoneyMachineErrorCode
import app.graphql.MoneyMachineErrorType
import app.graphql.StringScalarType
import app.graphql.StripeVerificationClientSecretResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/** Compiled selection sets for the createStripeVerificationClientSecret mutation. */
object StripeClientSecretSelections {
    /**
     * All three error properties are non-null, so each error entry reports its
     * MoneyMachineErrorCode together with a field string and a message.
     */
    val errorCodeSelections =
        listOf(
            CompiledField(
                "code",
                MoneyMachineErrorCode.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "field",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "message",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * The three strings are nullable and errors is a nullable list of non-null entries, so callers
     * must handle each of the four being null.
     */
    val stripeSecretSelections =
        listOf(
            CompiledField("ephemeralKeySecret", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
            CompiledField("clientSecret", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
            CompiledField("sessionId", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
            CompiledField(
                "errors",
                MoneyMachineErrorType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                errorCodeSelections
            )
        )

    /**
     * The arguments list is empty, so this mutation needs no operation variables. Its response
     * object is nullable.
     */
    val stripeClientSecretField =
        listOf(
            CompiledField(
                "createStripeVerificationClientSecret",
                StripeVerificationClientSecretResponseType.type,
                null,
                emptyList(),
                emptyList(),
                stripeSecretSelections
            )
        )
}
