package app.ui.component

import app.ui.components.TextInputViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.TextResource

/**
 * A text input row of a component list ([app.ui.components.TextInputViewHolder] shows it): the
 * field shows [inputValue] and reports each edit to [onInputValueChanged]; an inactive field
 * takes no focus or typing.
 */
class DescriptionFieldItem(
    override val id: String,
    val hint: TextResource?,
    val inputValue: TextResource?,
    val type: DescriptionFieldType,
    val isActive: Boolean,
    val onInputValueChanged: (String) -> Unit,
    val onNextKeyboardClick: () -> Unit,
) : Component() {

    val fieldType: DescriptionFieldType get() = type
    val enabled: Boolean get() = isActive
    val textProvider: () -> TextResource? = { inputValue }
    val onTextChanged: (String) -> Unit get() = onInputValueChanged
    val imeAction: ImeAction get() = ImeAction.Next
    val helperText: TextResource? = null
    val error: String? = null

    enum class DescriptionFieldType { Text, EmailAddress, PhoneNumber, NumberUnsigned, NumberDecimal, Password, MultiLine }

    enum class ImeAction { Next, Done, Unspecified, None }

    override fun createRenderer(): ViewHolderFactory = TextInputViewHolderFactory()
}
