package composesupport

import androidx.compose.runtime.Composer

/**
 * The step a hand-drawn composable (FeedScreenContent) takes before a callback that is built once:
 * close the current replace group, open the next one under [key], and read its remembered value
 * (Composer.Empty while nothing is stored).
 */
object GroupSlots {
    @JvmStatic
    fun rememberedInNextGroup(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
