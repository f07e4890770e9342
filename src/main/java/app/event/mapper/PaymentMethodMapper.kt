/*
 * Turns a GraphQL payment method into the checkout PaymentMethod. It translates the enum name into
 * a PaymentType and copies each form field together with its options.
 */
package app.event.mapper

import app.graphql.FormFieldNameEnum
import com.dallaza.android.core.model.checkout.PaymentType
import com.dallaza.android.core.model.checkout.PaymentMethod

fun apollo.fragment.PaymentMethod.toPaymentMethod(): PaymentMethod {
    // Any name without a branch here falls to PaymentType.UNKNOWN, while the raw name is still
    // passed on as the first constructor argument.
    val type = when (name) {
        FormFieldNameEnum.bancontact -> PaymentType.BANCONTACT
        FormFieldNameEnum.bizum -> PaymentType.BIZUM
        FormFieldNameEnum.card -> PaymentType.CARD
        FormFieldNameEnum.eps -> PaymentType.EPS
        FormFieldNameEnum.giropay -> PaymentType.GIROPAY
        FormFieldNameEnum.ideal -> PaymentType.IDEAL
        FormFieldNameEnum.ksefbiznes -> PaymentType.IDEAL
        FormFieldNameEnum.p24 -> PaymentType.PRZELWY24
        FormFieldNameEnum.paypal -> PaymentType.PAYPAL
        FormFieldNameEnum.swish -> PaymentType.SWISH
        FormFieldNameEnum.twint -> PaymentType.TWINT
        else -> PaymentType.UNKNOWN
    }

    // The arguments are positional, so their order must follow the PaymentMethod constructor; the
    // fourth argument is always null.
    return PaymentMethod(
        name.rawValue,
        type,
        label,
        null,
        description,
        instructions,
        fields.map {
            // A null field name or label becomes an empty string, but a null options list stays
            // null.
            PaymentMethod.Field(
                name = it.name ?: "",
                label = it.label ?: "",
                options = it.options?.map {
                    // A null option becomes an empty label and value pair instead of being
                    // dropped, so each option keeps the same position it had in the source list.
                    if (it != null) {
                        PaymentMethod.Field.Option(
                            label = it.label,
                            value = it.value
                        )
                    } else {
                        PaymentMethod.Field.Option(
                            label = "",
                            value = ""
                        )
                    }
                }
            )
        }
    )
}
