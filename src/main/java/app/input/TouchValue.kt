package app.input

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds whether a date field has focus; the field's focus handler (DraftDateHandler) writes it. */
class TouchValue(val focused: MutableStateFlow<Boolean>)
