package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum FormFieldNameEnum. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class FormFieldNameEnum(val rawValue: String) {
    bancontact("bancontact"),
    bizum("bizum"),
    card("card"),
    eps("eps"),
    giropay("giropay"),
    ideal("ideal"),
    ksefbiznes("ksefbiznes"),
    p24("p24"),
    paypal("paypal"),
    swish("swish"),
    twint("twint"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FormFieldNameEnum", listOf("bancontact", "bizum", "card", "eps", "giropay", "ideal", "ksefbiznes", "p24", "paypal", "swish", "twint"))
    }
}
