/*
 * One-argument callback with two modes chosen by kind: kind 0 writes a Boolean argument into a
 * MutableState target, any other kind opens the media picker on an UploadAvatarFragment target.
 */
package app.sell.eventtype

import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment

internal class ValueOrRefreshHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(args: Any?) {
        when (kind) {
            0 -> {
                val state = target as MutableState<Boolean>
                val value = args as Boolean
                state.value = value
                return Unit
            }
            else -> {
                val fragment = target as UploadAvatarFragment
                // The cast requires Unit, so any other argument type throws ClassCastException
                // before the picker launches.
                val unit = args as Unit
                fragment.launchMediaPicker()
                return Unit
            }
        }
    }
}
