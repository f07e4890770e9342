/*
 * Reads saved-card details from payment method fields, matching by name or label and using the
 * first option's value.
 */
package app.payment2

import com.dallaza.android.core.model.checkout.PaymentMethod

/**
 * The comparison ignores case, so "TRUE" counts; a missing field or option gives false.
 */
fun List<PaymentMethod.Field>.isSavedCreditCard(): Boolean =
    findFieldOption("is_saved_credit_card")?.value?.lowercase() == "true"

fun List<PaymentMethod.Field>.findFieldOption(name: String): PaymentMethod.Field.Option? =
    find { it.name == name || it.label == name }?.options?.firstOrNull()

fun List<PaymentMethod.Field>.getCreditCardBrand(): String? = findFieldOption("credit_card_brand")?.value
