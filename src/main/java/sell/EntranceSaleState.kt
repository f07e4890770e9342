package sell

/** Whether the draft tickets screen's continue button is enabled. */
enum class EntranceSaleState {
    Disabled,
    Enabled,
}
