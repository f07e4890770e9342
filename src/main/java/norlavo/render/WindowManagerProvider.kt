/*
 * Looks up the system window manager through the replay's context on every invoke, without caching
 * the result.
 */
package norlavo.render

import android.content.Context
import android.view.WindowManager
import com.amplitude.android.norlavo.NorlaVo

internal class WindowManagerProvider(private val replay: NorlaVo) : () -> WindowManager {
    override fun invoke(): WindowManager {
        return replay.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}
