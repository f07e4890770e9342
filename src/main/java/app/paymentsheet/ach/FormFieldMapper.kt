package app.paymentsheet.ach

import app.otp.DeepLinkResolver
import forms.FormFieldEntry
import io.intercom.android.sdk.survey.ui.components.toSurveyValue
import model.CardBrand

class FormFieldMapper(
    private val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (tag) {
        0 -> {
            // Accepts a FormFieldEntry, returns its value string or ""
            val entry = p0 as FormFieldEntry
            // An incomplete entry maps to an empty string, as does a complete entry with a null
            // value.
            if (entry.isComplete) entry.value ?: "" else ""
        }
        1 -> {
            // Accepts a String and converts it with the survey component helper
            val text = p0 as String
            toSurveyValue(text)
        }
        else -> {
            // Accepts a CardBrand, returns Pair<DeepLinkResolver, FormFieldEntry>
            val brand = p0 as CardBrand
            // CardBrand.Unknown yields a null value, yet the entry is still marked complete.
            Pair(
                DeepLinkResolver.cardBrand(),
                FormFieldEntry(
                    value = if (brand == CardBrand.Unknown) null else brand.displayName,
                    isComplete = true
                )
            )
        }
    }
}
