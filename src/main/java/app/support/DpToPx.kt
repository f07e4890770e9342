package app.support

/**
 * [dp] in pixels at the system density, as [dp] converts it (truncating): 32 dp at density 2.625
 * is 84 px.
 */
fun dpToPx(dp: Int): Int = dp.dp

/** This many dp in pixels, as [dpToPx]. */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)
