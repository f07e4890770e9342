/*
 * Default carries only the field's label. WithHeader also carries a header, which FormField draws
 * above the field.
 */
package app.ui.field

sealed class FormFieldLabel {
    abstract val label: String

    data class Default(override val label: String) : FormFieldLabel()

    data class WithHeader(val header: String, override val label: String) : FormFieldLabel()
}
