/*
 * Converts organizer form fields into FormField values, and turns FormFields back into a map from
 * name to answer text. toFilterItems maps each field by the ordinal of its type to one FormField
 * subclass. It copies name, label and value, passes null and Optional.absent() as the next two
 * arguments, and for choice types also copies the options. toAnswerMap reads each field's answer,
 * joins iterable answers with ';' and writes an empty string when there is none.
 */
package app.filter.mapping

import app.organizerforms.OrganizerFormField
import app.organizerforms.OrganizerFormOption
import com.apollographql.apollo.api.Optional

/**
 * Each input field produces exactly one output entry, in the same order, unless the call throws
 * partway through.
 */
fun ArrayList<OrganizerFormField>.toFilterItems(): ArrayList<FormField> {
    val list = ArrayList<FormField>(Xu.s_2.s(this, 10))
    for (organizerFormField in this) {
        val name = organizerFormField.name
        val label = organizerFormField.label
        val options = organizerFormField.options
        // The branch depends on enum ordinal, not on the constant's name. Reordering the type's
        // constants would therefore remap fields; for example, ordinal 5 always yields EmailField.
        val formField = when (organizerFormField.type.ordinal) {
            0, 1 -> {
                // Ordinals 0 and 1 become a single checkbox built from the option returned by
                // Xu.y_2.P(options). When that is null, a choice made from the field's own label
                // and "true" is used instead.
                val option = (Xu.y_2.P(options) as OrganizerFormOption?) ?: OrganizerFormOption(label, "true")
                FormField.SingleCheckboxField(
                    name,
                    label,
                    organizerFormField.value,
                    null,
                    Optional.absent(),
                    FormField.Choice(option.label, option.value)
                )
            }
            2 -> FormField.DateField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            3 -> FormField.BirthdateField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            4 -> FormField.DateTimeField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            5 -> FormField.EmailField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            // Gender, multi-choice and single-choice fields build their choices the same way: one
            // Choice per option, keeping option order and each label and value pair.
            6 -> {
                val value = organizerFormField.value
                val list2 = ArrayList<FormField.Choice>(Xu.s_2.s(options, 10))
                val iterator3 = options.iterator()
                while (iterator3.hasNext()) {
                    val option = iterator3.next()
                    list2.add(FormField.Choice(option.label, option.value))
                }
                FormField.GenderField(
                    name,
                    label,
                    value,
                    null,
                    Optional.absent(),
                    list2
                )
            }
            // A list with no options gives an empty choice list here; it does not fail.
            7 -> {
                val value2 = organizerFormField.value
                val list3 = ArrayList<FormField.Choice>(Xu.s_2.s(options, 10))
                val iterator4 = options.iterator()
                while (iterator4.hasNext()) {
                    val option2 = iterator4.next()
                    list3.add(FormField.Choice(option2.label, option2.value))
                }
                FormField.MultiChoiceField(
                    name,
                    label,
                    value2,
                    null,
                    Optional.absent(),
                    list3
                )
            }
            8 -> FormField.NumberField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            9 -> FormField.PhoneField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            10 -> {
                val value3 = organizerFormField.value
                val list4 = ArrayList<FormField.Choice>(Xu.s_2.s(options, 10))
                val iterator5 = options.iterator()
                while (iterator5.hasNext()) {
                    val option3 = iterator5.next()
                    list4.add(FormField.Choice(option3.label, option3.value))
                }
                FormField.SingleChoiceField(
                    name,
                    label,
                    value3,
                    null,
                    Optional.absent(),
                    list4
                )
            }
            11 -> FormField.TextField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            12 -> FormField.TextAreaField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            13 -> FormField.TimeField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            14 -> FormField.UrlField(
                name,
                label,
                organizerFormField.value,
                null,
                Optional.absent()
            )
            // Hidden fields keep only booleanValue. Name, label, value and options are dropped, so
            // these fields have nothing to read the name from later.
            15 -> FormField.HiddenField(organizerFormField.booleanValue)
            else -> throw NoWhenBranchMatchedException()
        }
        list.add(formField)
    }
    return list
}

/**
 * Duplicate names keep the text of the last field, because later puts overwrite earlier ones. The
 * key stays in the LinkedHashMap at the position where it was first inserted.
 */
fun List<FormField>.toAnswerMap(): LinkedHashMap<String, String> {
    val capacity = Xu.J_2.b(Xu.s_2.s(this, 10))
    // The capacity from Xu.J_2.b is raised to at least 16. For example, a result of 4 becomes 16.
    val map = LinkedHashMap<String, String>(if (capacity < 16) 16 else capacity)
    for (formField in this) {
        // getOrNull gives null for an absent Optional, which leads to the empty-string case below.
        val answer = formField.answer.getOrNull()
        // Multi-value answers are joined with ';'
        val text = if (answer is Iterable<*>) {
            // Each item passes through the lambda's toString, so a null item inside the list is
            // written as the text null rather than being skipped.
            Xu.y_2.V(answer, ";", null, null, { item: Any? -> item.toString() }, 30)
        } else {
            // An unanswered field still gets a key, mapped to an empty string. Callers therefore
            // see every field name that came in.
            answer?.toString() ?: ""
        }
        map[formField.name] = text
    }
    return map
}
