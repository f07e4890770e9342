/*
 * Maps form values by tag: tag 0 reports whether an entry is complete, and any other tag pairs the
 * card expiry year spec with a copy of the entry holding a four-digit year.
 */
package app.paymentsheet.ach

import app.otp.DeepLinkResolver
import app.otp.normalizeExpiry
import forms.FormFieldEntry

class ExpiryYearMapper(
    private val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (tag) {
        0 -> {
            // ValidateLambda: p0 is FormFieldEntry, returns its isComplete
            val entry = p0 as FormFieldEntry
            entry.isComplete
        }
        else -> {
            // TransformLambda: FormFieldEntry → Pair(expiry year spec, entry holding the four-digit year)
            val appearance = DeepLinkResolver.cardExpYear()
            val entry = p0 as FormFieldEntry
            val raw = entry.value
            val expandedYear: Int = if (raw != null) {
                val stripped = normalizeExpiry(raw)
                // Only a four-character normalized value is read; for example "1227" keeps "27"
                // and becomes 2027, while any other length, or a null value, gives -1.
                if (stripped.length == 4) {
                    val yearPart = stripped.takeLast(2)
                    // Non-numeric year digits throw IllegalArgumentException instead of giving -1.
                    val parsed = yearPart.toIntOrNull() ?: throw IllegalArgumentException("Required value was null.")
                    2000 + parsed
                } else -1
            } else
                -1

            val newEntry = entry.copy(value = expandedYear.toString())
            Pair(appearance, newEntry)
        }
    }
}
