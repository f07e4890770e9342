package app.editlisting

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * One-argument callback; [kind] 0 opens the transfer instructions for an e-mail
 * address, anything else sets the captured state to true.
 */
class EmailCallback(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val navController = captured as NavController
                val email = value as String
                // Encoding keeps an address containing '/' or '?' inside the single {emailAddress}
                // segment.
                val encoded = Uri.encode(email)
                navController.navigate("transferInstructions/" + encoded)
                return Unit
            }
            else -> {
                val state = captured as MutableState<Boolean>
                // This branch only ever sets true. Nothing in this callback resets it.
                state.value = true
                return Unit
            }
        }
    }
}
