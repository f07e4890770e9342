/*
 * Reads a client secret and id from JSON into an F_2 result, and resolves a c_2 text using the
 * composition's Android Context.
 */
package payment.parse

import Ie.j_2
import Ie.k_2
import Je.a_2
import L0.h_2
import Ne.c_2
import Xf.F_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import org.json.JSONObject

class ClientSecretParser : a_2 {
    override fun a(json: JSONObject): k_2 {
        return F_2(
            j_2.g("client_secret", json),
            j_2.g("id", json)
        )
    }

    companion object {
        // Resolves the text with the context of the current composition.
        @JvmStatic
        fun resolveString(text: c_2, composer: h_2): String {
            // The composition local is read through composer and cast to Context before F0
            // receives it.
            return text.F0(composer.l(LocalContext) as Context)
        }
    }
}
