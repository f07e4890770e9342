package elements.sheet

/**
 * It returns at once without reading or changing state.
 */
internal suspend fun StateEffect(
    state: wh.i_2,
) {
    // Nothing to do for the sheet state when the effect starts.
}
