/*
 * Binds a DescriptionFieldItem to a Material text field, covering enabled state, helper text,
 * hint, input type, line count, IME action, text, error and change reporting. The holder owns one
 * SimpleTextWatcher that bind detaches before setting the text and reattaches afterwards, so only
 * later user edits reach the model's onTextChanged. In locales whose decimal separator is a comma,
 * decimal fields show and accept commas while the model always sees dots.
 */
package app.ui.components

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.base.ComponentViewHolder
import app.ui.component.DescriptionFieldItem
import app.ui.component.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentInputTextBinding
import java.text.DecimalFormatSymbols

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class TextInputViewHolder private constructor(
    private val inputBinding: ComponentInputTextBinding,
) : ComponentViewHolder(inputBinding.rootView) {

    /**
     * Inflates with attachToParent false, so parent only supplies the context and layout params
     * and the view is not added to it here.
     */
    constructor(parent: ViewGroup) : this(
        ComponentInputTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    init {
        // Stores the inflated binding in the inherited binding property, so base-class code sees
        // the same object as inputBinding.
        binding = inputBinding
    }

    /**
     * A single watcher is reused across binds; only its textChangeListener is swapped per item, so
     * listeners never pile up.
     */
    private val textWatcher = SimpleTextWatcher()

    override fun bind(model: Any) {
        model as DescriptionFieldItem
        val inputError = model.error
        val text = model.textProvider
        val inputFieldType = model.fieldType
        val context = itemView.context

        inputBinding.textInputLayout.setOnTouchListener(null)

        with(inputBinding.textInputEditText) {
            // Detached first so the setText below is not reported as an edit through the previous
            // item's callback.
            removeTextChangedListener(textWatcher)

            // A disabled field stays clickable but cannot take focus, so taps still arrive while
            // typing is blocked.
            if (!model.enabled) {
                isFocusableInTouchMode = false
                isFocusable = false
                isClickable = true
            } else {
                isFocusableInTouchMode = true
                isFocusable = true
                isClickable = true
            }
        }

        inputBinding.apply {
            textInputLayout.setHelperText(model.helperText?.resolve(context))

            textView.visibility = View.GONE
            // The text view is hidden, yet it still gets an ActionClickListener for this model.
            textView.setOnClickListener(ActionClickListener(model))

            textInputEditText.apply {
                // MultiLine reserves six lines; every other type reserves one.
                minLines = if (inputFieldType == DescriptionFieldItem.DescriptionFieldType.MultiLine) {
                    6
                } else {
                    1
                }

                // This when is used as an expression with no else branch, so any new
                // DescriptionFieldType must be mapped here before it compiles.
                inputType = when (inputFieldType) {
                    DescriptionFieldItem.DescriptionFieldType.Text -> InputType.TYPE_CLASS_TEXT
                    DescriptionFieldItem.DescriptionFieldType.EmailAddress -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    DescriptionFieldItem.DescriptionFieldType.PhoneNumber -> InputType.TYPE_CLASS_PHONE
                    DescriptionFieldItem.DescriptionFieldType.NumberUnsigned -> InputType.TYPE_CLASS_NUMBER
                    DescriptionFieldItem.DescriptionFieldType.NumberDecimal -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    DescriptionFieldItem.DescriptionFieldType.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    DescriptionFieldItem.DescriptionFieldType.MultiLine -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }

                imeOptions = when (model.imeAction) {
                    DescriptionFieldItem.ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
                    DescriptionFieldItem.ImeAction.Done -> EditorInfo.IME_ACTION_DONE
                    DescriptionFieldItem.ImeAction.Unspecified -> EditorInfo.IME_ACTION_UNSPECIFIED
                    DescriptionFieldItem.ImeAction.None -> EditorInfo.IME_ACTION_NONE
                }
            }

            textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            inputBinding.textInputLayout.setHint(model.hint?.resolve(context))

            // Example in a comma locale: model text "3.75" shows as "3,75", and typing "4,2" sends
            // "4.2" to onTextChanged. The key listener admits only digits and commas.
            if (inputFieldType == DescriptionFieldItem.DescriptionFieldType.NumberDecimal && DecimalFormatSymbols.getInstance().decimalSeparator == ',') {
                textInputEditText.keyListener = DigitsKeyListener.getInstance("0123456789,")
                textWatcher.textChangeListener = { value -> model.onTextChanged(value.replace(",", ".")) }
                textInputEditText.setText(text()?.resolve(context)?.toString()?.replace(".", ","))
            } else {
                textWatcher.textChangeListener = model.onTextChanged
                textInputEditText.setText(text()?.resolve(context))
            }
            // Puts the cursor after the last character; null or empty text places it at 0.
            textInputEditText.setSelection(textInputEditText.text?.length ?: 0)

            // Reattached only after setText, so the initial fill is never reported as a change.
            textInputEditText.addTextChangedListener(textWatcher)

            // A null error disables the error display and blanks its text, so a recycled field
            // does not show the last item's error.
            if (inputError != null) {
                textInputLayout.isErrorEnabled = true
                textInputLayout.error = inputError
            } else {
                textInputLayout.isErrorEnabled = false
                textInputLayout.error = ""
            }
        }
    }
}
