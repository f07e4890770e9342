/*
 * Turns raw email text into an updated copy of the field. Blank input becomes an absent value with
 * no error, and non-blank text that fails the pattern gets a ValidationError.
 */
package personalisation.fields

import com.apollographql.apollo.api.Optional
import forms.FormField
import java.util.regex.Pattern

private val emailExpression = Pattern.compile(".+@.+\\..+")

internal class EmailChangeListener(
    private val onUpdate: (FormField.EmailField) -> Unit,
    private val field: FormField.EmailField
) : (String) -> Unit {

    override fun invoke(value: String) {
        val trimmed = value.trim().takeIf(String::isNotEmpty)
        onUpdate(
            field.copy(
                error = trimmed
                    ?.takeUnless { emailExpression.matcher(it).matches() }
                    ?.run { FormField.FieldError.ValidationError },
                current = Optional.presentIfNotNull(trimmed)
            )
        )
    }
}
