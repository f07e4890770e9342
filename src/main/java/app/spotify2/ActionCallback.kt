/*
 * Forwards one argument to one of three targets, picked by operationSuffix; handler and argument
 * are cast on each call, so a mismatched pair fails with ClassCastException.
 */
package app.spotify2

import androidx.compose.runtime.MutableState
import app.ui.action.SelectEventViewModel
import com.dallaza.android.core.model.id.ID

public class ActionCallback(
    private val handler: Any,
    private val operationSuffix: Int,
) : Function1<Any, Unit> {
  public override fun invoke(p1: Any): Unit {
    // The operation index selects which kind of handler receives the value.
    when (operationSuffix) {
      0 -> (handler as SpotifyViewModel).toggleFollowArtist(p1 as ID)
      1 -> (handler as SelectEventViewModel).selectEvent(p1 as ID)
      else -> (handler as MutableState<String>).value = p1 as String
    }
  }
}
