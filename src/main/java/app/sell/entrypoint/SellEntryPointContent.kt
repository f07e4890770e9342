/*
 * Builds the sell entry point dialog from the fragment's view model and services, and supplies the
 * routine that opens the sell screen.
 */
package app.sell.entrypoint

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import ui.sell.DorsaVelLauncher
import app.support.EventState

@Composable
internal fun SellEntryPointContent(
    fragment: SellEntryPointDialogFragment,
    event: Event?,
    eventType: EventType?,
) {
    SellEntryPointDialog(
        viewModel = fragment.viewModel,
        onOpenSell = remember(fragment) {
            @Suppress("UNCHECKED_CAST")
            ({ openSellScreen(fragment) })
        },
        onDismiss = remember(fragment) { { fragment.dismiss() } },
        onContactSupport = remember(fragment) { { fragment.tracker.showArticle(EventState.EventStateCanceled.BuyingSellingBlocked) } },
        onClosedLoopInfo = remember(fragment, event, eventType) { ClosedLoopCallback(fragment, event, eventType) },
    )
}

/**
 * Re-reads event and type from the fragment arguments instead of taking them as parameters. Each
 * id is null when arguments or the key are absent; the factory stores a null eventType, so the
 * second id is null on that path.
 */
internal fun openSellScreen(fragment: SellEntryPointDialogFragment) {
    fragment.startActivity(
        fragment.sellIntentFactory.createIntent(
            fragment.arguments?.let {
                // API 33 and later use the typed getter; older versions use the deprecated untyped
                // one with a safe cast, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("event", Event::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("event") as? Event
                }
            }?.id,
            fragment.arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("eventType", EventType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("eventType") as? EventType
                }
            }?.id,
        )
    )
    // Dismissing after startActivity keeps the entry dialog from remaining behind the sell screen.
    fragment.dismiss()
}
