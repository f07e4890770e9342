package app.event.mapper

import com.dallaza.android.core.model.checkout.PaymentType
import com.dallaza.android.core.model.checkout.PaymentMethod

fun apollo.fragment.PaymentMethod.toPaymentMethod(): PaymentMethod {
    // Unrecognised names map to UNKNOWN instead of failing, and the raw name is still passed on
    // below.
    val type = when (name) {
        com.dallaza.android.core.model.checkout.PaymentMethod.bancontact -> PaymentType.BANCONTACT
        com.dallaza.android.core.model.checkout.PaymentMethod.bizum -> PaymentType.BIZUM
        com.dallaza.android.core.model.checkout.PaymentMethod.card -> PaymentType.CARD
        com.dallaza.android.core.model.checkout.PaymentMethod.eps -> PaymentType.EPS
        com.dallaza.android.core.model.checkout.PaymentMethod.giropay -> PaymentType.GIROPAY
        com.dallaza.android.core.model.checkout.PaymentMethod.ideal -> PaymentType.IDEAL
        // ksefbiznes shares the IDEAL type.
        com.dallaza.android.core.model.checkout.PaymentMethod.ksefbiznes -> PaymentType.IDEAL
        com.dallaza.android.core.model.checkout.PaymentMethod.p24 -> PaymentType.PRZELWY24
        com.dallaza.android.core.model.checkout.PaymentMethod.paypal -> PaymentType.PAYPAL
        com.dallaza.android.core.model.checkout.PaymentMethod.swish -> PaymentType.SWISH
        com.dallaza.android.core.model.checkout.PaymentMethod.twint -> PaymentType.TWINT
        else -> PaymentType.UNKNOWN
    }

    return PaymentMethod(
        name.rawValue,
        type,
        label,
        null,
        description,
        instructions,
        fields.map {
            // Null field names and labels become empty strings. A missing options list stays null.
            PaymentMethod.Field(
                name = it.name ?: "",
                label = it.label ?: "",
                options = it.options?.map {
                    // A null option becomes an empty-label, empty-value entry instead of being
                    // dropped, so the option count and positions match the source list.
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
