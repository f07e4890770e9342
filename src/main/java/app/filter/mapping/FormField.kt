/*
 * Models the typed fields of a form as a sealed hierarchy, each field holding its name, display
 * texts, an optional error and an Apollo Optional value whose type depends on the field kind.
 * Every data-class variant answers withName by copying itself with the passed text as a
 * BackendError, so callers can attach a server message without rebuilding the field. Choice-based
 * variants also carry the list of options they may pick from. HiddenField stands apart: it has no
 * value, no error and ignores withName.
 */
package app.filter.mapping

import com.apollographql.apollo.api.Optional
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The error parameter is only passed to the constructor and not kept as a property, so code
 * holding a plain FormField cannot read it; each variant exposes its own error val instead.
 * Because name and current are overridden by data-class properties, equality, hashCode and copy
 * cover them in every data-class variant.
 */
sealed class FormField<T>(open val name: String, error: FieldError?, open val current: Optional<T>) {
    /**
     * Two error kinds: BackendError carries a message text, while ValidationError has no payload
     * and is a single shared object, so it compares equal wherever it appears.
     */
    sealed interface FieldError {
        data class BackendError(val message: String) : FieldError
        data object ValidationError : FieldError
    }

    // Returns a copy of this field carrying the given message as a backend error.
    abstract fun withName(newName: String): FormField<T>

    /**
     * One selectable option; name and label are kept as separate values, and equality compares
     * both.
     */
    data class Choice(
        val name: String,
        val label: String,
    ) {
        // String conversion yields only the label, so a Choice placed in a text-rendering list
        // shows the label instead of the data-class form such as Choice(name=…, label=…).
        override fun toString(): String = label
    }

    data class Email(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<String>,
    ) : FormField<String>(name, error, current) {
        /**
         * copy keeps name, label, helperText and current and only swaps error, so any earlier
         * ValidationError or backend message is replaced. Example: a field with error =
         * ValidationError given "taken" comes back with error = BackendError("taken") and the same
         * value.
         */
        override fun withName(newName: String): FormField<String> = copy(error = FieldError.BackendError(newName))
    }

    data class Text(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<String>,
    ) : FormField<String>(name, error, current) {
        override fun withName(newName: String): FormField<String> = copy(error = FieldError.BackendError(newName))
    }

    /**
     * Same shape as Text, but the value is held as an Int wrapped in Optional.
     */
    data class Number(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<Int>,
    ) : FormField<Int>(name, error, current) {
        override fun withName(newName: String): FormField<Int> = copy(error = FieldError.BackendError(newName))
    }

    data class Url(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<String>,
    ) : FormField<String>(name, error, current) {
        override fun withName(newName: String): FormField<String> = copy(error = FieldError.BackendError(newName))
    }

    data class Phone(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<String>,
    ) : FormField<String>(name, error, current) {
        override fun withName(newName: String): FormField<String> = copy(error = FieldError.BackendError(newName))
    }

    data class TextArea(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<String>,
    ) : FormField<String>(name, error, current) {
        override fun withName(newName: String): FormField<String> = copy(error = FieldError.BackendError(newName))
    }

    data class SingleChoice(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<Choice>,
        val choices: List<Choice>,
    ) : FormField<Choice>(name, error, current) {
        /**
         * copy carries the choices list over unchanged; nothing here checks that current is one of
         * those choices.
         */
        override fun withName(newName: String): FormField<Choice> = copy(error = FieldError.BackendError(newName))
    }

    data class Gender(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<Choice>,
        val choices: List<Choice>,
    ) : FormField<Choice>(name, error, current) {
        override fun withName(newName: String): FormField<Choice> = copy(error = FieldError.BackendError(newName))
    }

    /**
     * Holds exactly one option in choice, while current separately records the selected option as
     * an Optional.
     */
    data class SingleCheckbox(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<Choice>,
        val choice: Choice,
    ) : FormField<Choice>(name, error, current) {
        override fun withName(newName: String): FormField<Choice> = copy(error = FieldError.BackendError(newName))
    }

    /**
     * The value is a whole list of options, so one Optional covers every selected option together.
     */
    data class MultiChoice(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<List<Choice>>,
        val choices: List<Choice>,
    ) : FormField<List<Choice>>(name, error, current) {
        override fun withName(newName: String): FormField<List<Choice>> = copy(error = FieldError.BackendError(newName))
    }

    data class Time(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<LocalTime>,
    ) : FormField<LocalTime>(name, error, current) {
        override fun withName(newName: String): FormField<LocalTime> = copy(error = FieldError.BackendError(newName))
    }

    data class Birthdate(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<LocalDate>,
    ) : FormField<LocalDate>(name, error, current) {
        override fun withName(newName: String): FormField<LocalDate> = copy(error = FieldError.BackendError(newName))
    }

    /**
     * Same layout as Birthdate, but a distinct type, so a when over FormField can treat the two
     * differently.
     */
    data class Date(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<LocalDate>,
    ) : FormField<LocalDate>(name, error, current) {
        override fun withName(newName: String): FormField<LocalDate> = copy(error = FieldError.BackendError(newName))
    }

    data class DateTime(
        override val name: String,
        val label: String,
        val helperText: String?,
        val error: FieldError?,
        override val current: Optional<LocalDateTime>,
    ) : FormField<LocalDateTime>(name, error, current) {
        override fun withName(newName: String): FormField<LocalDateTime> = copy(error = FieldError.BackendError(newName))
    }

    /**
     * Not a data class, so equality is by identity. Its name, error and value are fixed at
     * construction, with current always Optional.Absent.
     */
    class HiddenField(
        val visible: Boolean,
    ) : FormField<Unit>("", null, Optional.Absent) {
        /**
         * Returns the same instance and drops the message, so a backend error can never be
         * attached to this field.
         */
        override fun withName(newName: String): FormField<Unit> = this
    }
}
