package raffle2

import Cv.p_2
import D1.g_2
import L0.M_2
import androidx.compose.runtime.Composer
import buttons.ButtonProps
import kotlinx.coroutines.CoroutineScope
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import app.tracking2.TrackingSinks

fun RaffleWin(
    perUserRaffleId: String,
    trackingSinks: TrackingSinks,
    avatarUrl: String?,
    navigateToCart: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-91831040)
    val dirty = changed or
        (if (restartComposer.changed(perUserRaffleId)) 4 else 2) or
        (if (restartComposer.changedInstance(trackingSinks)) 32 else 16) or
        (if (restartComposer.changed(avatarUrl)) 256 else 128) or
        (if (restartComposer.changedInstance(navigateToCart)) 2048 else 1024)
    // 1170 = 2 + 16 + 128 + 1024, the "unchanged" bit of all four parameters. Bit 0 is in the mask
    // but not in 1170, so a forced call never skips.
    if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Screen tracking runs once, again only when the raffle id or the tracking sinks change.
        restartComposer.startReplaceGroup(-1633490746)
        // (dirty and 0xe) == 4 means perUserRaffleId changed, and (dirty and 0x70) == 32 means
        // trackingSinks changed.
        val invalid = ((dirty and 0xe) == 4) or
            ((dirty and 0x70) == 32 || restartComposer.changedInstance(trackingSinks))
        var trackWin = restartComposer.rememberedValue()
        if (invalid || trackWin === Composer.Empty) {
            val block: suspend CoroutineScope.() -> Unit = {
                val analytics = trackingSinks.screenTracker
                if (analytics != null) {
                    analytics.track.invoke(
                        p_2.d("rudder_screen"),
                        "Raffle Winner",
                        mapOf("raffleId" to perUserRaffleId)
                    )
                }
            }
            trackWin = block
            restartComposer.updateRememberedValue(trackWin)
        }
        restartComposer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        M_2.d(restartComposer, Unit, trackWin as suspend CoroutineScope.() -> Unit)

        // The avatar is used only when a URL is present. Otherwise a fixed icon is shown.
        val visual = if (avatarUrl != null) Visual.Avatar(
            avatarUrl
        ) else Visual.Icon(2131231089)
        val title = g_2.g(restartComposer, 2132019135)
        val message = g_2.g(restartComposer, 2132019132)
        val buttonText = g_2.g(restartComposer, 2132017438)

        restartComposer.startReplaceGroup(5004770)
        // (dirty and 0x1c00) == 2048 means navigateToCart changed, so the click handler is rebuilt
        // to call the new lambda.
        val invalidClick = (dirty and 0x1c00) == 2048
        var onClick = restartComposer.rememberedValue()
        if (invalidClick || onClick === Composer.Empty) {
            onClick = { navigateToCart() }
            restartComposer.updateRememberedValue(onClick)
        }
        restartComposer.endReplaceGroup()

        @Suppress("UNCHECKED_CAST")
        StatusView.renderStatusWithDefaults(
            null,
            null,
            visual,
            title,
            message,
            ButtonActions.Secondary(
                ButtonProps(null, null, null, buttonText, null, onClick as () -> Unit, 111)
            ),
            restartComposer,
            262144,
            3
        )
    }
    // Re-entry ORs in bit 1, which forces the body to run instead of skipping.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        RaffleWin(perUserRaffleId, trackingSinks, avatarUrl, navigateToCart, scopeComposer, changed or 1)
    }
}
