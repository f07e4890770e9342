package app.optionspicker

// Shared callback; [kind] selects whether it dismisses the picker or stores a boolean in a state holder.
class OptionsPickerCallback(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Kind 0 needs the picker fragment as target; any other kind needs a Boolean argument, or
        // the cast throws.
        when (kind) {
            0 -> (target as OptionsPickerDialogFragment).dismiss()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as L0.n0_2<Boolean>).value = p1 as Boolean
            }
        }
        return Unit
    }
}
