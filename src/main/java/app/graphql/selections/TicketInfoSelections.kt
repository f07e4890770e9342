/*
 * Builds the Apollo compiled selection tree for ticket info: a maximum ticket count, maximum and
 * minimum prices, rule and service fee texts, and a list of payment methods. Both prices are read
 * through a Money fragment that pulls in MoneySelections.moneyFields, and payment methods through
 * a flat field list. The nested lists come before selections so they are initialized when it is
 * built.
 */
package app.graphql.selections

import app.graphql.IntScalarType
import app.graphql.MoneyType
import app.graphql.PaymentMethodType2
import app.graphql.AutoBuyPaymentMethodType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object TicketInfoSelections {
    /**
     * moneySelections asks for __typename and applies the Money fragment only when that name is in
     * possibleTypes, which here holds Money alone.
     */
    val moneySelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money"),
            )
                .selections(MoneySelections.moneyFields)
                .build(),
        )

    /**
     * moneyFragmentSelections is identical in content to moneySelections. maximumPrice uses one
     * and minimumPrice the other, so the two prices can be given different fields without touching
     * each other.
     */
    val moneyFragmentSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money"),
            )
                .selections(MoneySelections.moneyFields)
                .build(),
        )

    /**
     * For each payment method, name, typed PaymentMethodType2, and title are required, while
     * description is plain StringScalarType and may be null.
     */
    val paymentMethodSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "name",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = PaymentMethodType2.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "title",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "description",
                type = StringScalarType.type,
            )
                .build(),
        )

    /**
     * rules is the one top-level field that may be null; the others are wrapped in
     * CompiledNotNullType. paymentMethods uses AutoBuyPaymentMethodType.notNull().list(), so the
     * list may be null but is declared to hold no null entries, and each entry is read with
     * paymentMethodSelections. For example, a response with both prices present descends into the
     * Money fragment twice, once through each of the two money lists.
     */
    val selections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "maximumAmountOfTickets",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = IntScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "maximumPrice",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = MoneyType.type,
                    ),
            )
                .selections(moneySelections)
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "minimumPrice",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = MoneyType.type,
                    ),
            )
                .selections(moneyFragmentSelections)
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "rules",
                type = StringScalarType.type,
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "serviceFeeInformation",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "paymentMethods",
                type = AutoBuyPaymentMethodType.type.notNull().list(),
            )
                .selections(paymentMethodSelections)
                .build(),
        )
}
