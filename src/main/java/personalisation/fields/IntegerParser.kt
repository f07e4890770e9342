package personalisation.fields

import com.apollographql.apollo.api.Optional
import app.filter.mapping.FormField

/**
 * Turns field text into an integer and sends an updated copy of the captured field.
 */
class IntegerParser(private val onUpdate: (FormField.NumberField) -> Unit, private val field: FormField.NumberField) : (String) -> Unit {

    override fun invoke(str: String) {
        try {
            // Empty text, decimals or values outside Int range, such as "3000000000", all throw.
            val number = Integer.parseInt(str)
            onUpdate(field.copy(value = Optional.present(number)))
        } catch (e: Throwable) {
            // Text that is not a whole number clears the stored value.
            onUpdate(field.copy(value = Optional.present(null)))
        }
    }
}
