/*
 * Holds the auto-buy setup limits as Apollo GraphQL fragment data: a ticket cap, price bounds,
 * optional rules, fee text and the offered payment methods.
 */
package apollo.fragment

import app.graphql.PaymentMethodType2
import com.apollographql.apollo.api.Fragment

data class AutoBuyConfiguration(
    val maximumAmountOfTickets: Int,
    val maximumPrice: MaximumPrice,
    val minimumPrice: MinimumPrice,
    val rules: String?,
    val serviceFeeInformation: String,
    val paymentMethods: List<PaymentMethod>,
) : Fragment.Data {
    data class MaximumPrice(
        val __typename: String,
        val money: Money,
    )

    data class MinimumPrice(
        val __typename: String,
        val money: Money,
    )

    /**
     * Pairs a payment method type with its display title; description may be null.
     */
    data class PaymentMethod(
        val name: PaymentMethodType2,
        val title: String,
        val description: String?,
    )
}
