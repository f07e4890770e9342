package app.sell.progress

// The progress slider is display-only, so value changes are ignored.
internal class ProgressSliderCallback : (Float) -> Unit {
    /**
     * Left empty. Slider still needs a callback even though nothing reacts.
     */
    override fun invoke(value: Float) {}
}
