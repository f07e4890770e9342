/*
 * A handler that navigates to the needsAuth route. The route path holds the provider's enum name
 * and two URL-encoded urls, and the back stack is cleared up to and including main.
 */
package app.closedloop2

import androidx.navigation.NavController
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class NeedsAuthNavigation(
    val navigator: NavController,
    val provider: ClosedLoopTicketProvider,
    private val originalUrl: String,
) : Function1<String, Unit> {
    override fun invoke(authUrl: String) {
        val encoder = URLEncoder.encode(authUrl, StandardCharsets.UTF_8.name())
        val encodedOriginalUrl = URLEncoder.encode(originalUrl, StandardCharsets.UTF_8.name())
        navigator.navigate(
            "needsAuth/${provider.name}/$encoder/$encodedOriginalUrl",
            NavigateToMain(),
        )
    }
}
