/*
 * Sets state to true when mode is 0; any other mode stores the received string, even null.
 */
package privacysettings

import androidx.compose.runtime.MutableState

class StateSetterCallback(val state: MutableState<Any?>, val mode: Int) :
    Function1<String?, Unit>
{
    override fun invoke(s: String?)
    {
        when (mode) {
            0 -> state.value = true
            else -> state.value = s
        }
    }
}
