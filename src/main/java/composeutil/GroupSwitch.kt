package composeutil

import androidx.compose.runtime.Composer

/**
 * The step a hand-drawn composable (FeedScreenContent) takes between two remembered callbacks:
 * close the current replace group, open the next one under [key], and tell whether [value] is
 * another instance than the one seen there last time.
 */
object GroupSwitch {
    @JvmStatic
    fun changedInNextGroup(composer: Composer, key: Int, value: Any?): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
