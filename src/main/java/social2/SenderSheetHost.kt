package social2

import androidx.compose.runtime.Composable
import com.dallaza.feature.social.SocialSenderBottomSheetActivity
import theme.SolarTheme as CalteFenTheme

class SenderSheetHost(
    private val activity: SocialSenderBottomSheetActivity,
) {
    @Composable
    operator fun invoke() {
        CalteFenTheme {
            // The content is composed inside CalteFenTheme so it picks up that theme's values.
            SenderSheetContent(activity)()
        }
    }
}
