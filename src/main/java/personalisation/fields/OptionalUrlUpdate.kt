package personalisation.fields

import app.filter.mapping.FormField
import com.apollographql.apollo.api.Optional
import java.net.URI

class OptionalUrlUpdate(
    val callback: (FormField.UrlField) -> Unit,
    val model: FormField.UrlField,

    ) : (String) -> Unit {
    override fun invoke(it: String) {

        // A value counts as a URL only when it parses and has both a scheme and a host
        val isValid = try {
            // Malformed input throws and counts as invalid. A bare host with no scheme parses but
            // still fails.
            val url = URI(it)
            !url.scheme.isNullOrEmpty() && !url.host.isNullOrEmpty()
        } catch (e: Exception) {
            false
        }

        // The text is stored even when invalid, so the field keeps what was typed.
        callback.invoke(
            model.copy(
                error = if (!isValid) FormField.FieldError.ValidationError else null,
                current = Optional.Present(it),
            )
        )
    }

}
