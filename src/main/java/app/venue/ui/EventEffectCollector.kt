/*
 * package app.venue.ui // Turns each one-shot effect from EventInfoViewModel into a side effect on
 * the platform. Navigation effects start an activity built by one of the injected intent
 * factories. Map and share effects build their own implicit intents, and errors show a snackbar
 * through the shared SnackbarHostState. Every branch runs from emit, which suspends only for the
 * snackbar, so a caller collecting effects handles them one at a time.
 */
package app.venue.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import app.feature.actions.SocialIntentFactory
import app.listing2.EntityType
import app.entitypage.EntityPageIntentFactory
import app.navigation2.EventIntentFactory
import app.seller.GalsaVikNavigator

/**
 * Holds no state of its own, so a new instance can be made for each effect without losing
 * anything.
 */
internal class EventEffectCollector(
    private val context: Context,
    private val ticketIntents: GalsaVikNavigator,
    private val eventIntents: EntityPageIntentFactory,
    private val intentFactory: EventIntentFactory,
    private val hostState: SnackbarHostState,
    private val socialIntents: SocialIntentFactory,
) {
    /**
     * The when is exhaustive over the Effect cases used as a statement. Every case except Error
     * and OpenMap launches its target directly with context.startActivity, so a missing target
     * activity throws to the caller.
     */
    suspend fun emit(effect: EventInfoViewModel.Effect) {
        when (effect) {
            is EventInfoViewModel.Effect.OpenEvent ->
                context.startActivity(intentFactory.buildEventIntent(effect.eventId))
            is EventInfoViewModel.Effect.OpenArtist ->
                context.startActivity(ticketIntents.buildIntent(effect.artistId))
            is EventInfoViewModel.Effect.OpenVenue ->
                context.startActivity(eventIntents.createIntent(EntityType.LOCATION, venueId = effect.venueId))
            is EventInfoViewModel.Effect.OpenGenre ->
                context.startActivity(eventIntents.createIntent(EntityType.GENRE, effect.genreName))
            is EventInfoViewModel.Effect.OpenMap -> try {
                // A venue with no geoInfo opens nothing. A venue at 52.5, 13.4 named "A B" yields
                // geo:52.5,13.4?q=A%20B.
                effect.venue.geoInfo?.let { geo ->
                    val uri = Uri.parse("geo:${geo.latitude},${geo.longitude}?q=" + Uri.encode(effect.venue.name))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Pinning the package means startActivity throws ActivityNotFoundException
                    // when Google Maps is not installed, and the catch below absorbs that
                    // exception.
                    intent.setPackage("com.google.android.apps.maps")
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                // Failures to open the map are ignored.
            }
            is EventInfoViewModel.Effect.ShareEvent -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // The subject line is added only when a title exists. The URL is always sent as
                // the body text.
                if (effect.title != null) {
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_event_msg, effect.title))
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, effect.url)
                // A null chooser title leaves the system's default share sheet heading.
                val chooser = Intent.createChooser(shareIntent, null)
                context.startActivity(chooser)
            }
            is EventInfoViewModel.Effect.OpenOrganizerBrand ->
                context.startActivity(eventIntents.createEntityPageIntent(effect.organizerBrandId))
            is EventInfoViewModel.Effect.OpenSocialProfile ->
                context.startActivity(socialIntents.otherProfileIntent(effect.userName))
            is EventInfoViewModel.Effect.Error -> {
                // showSnackbar suspends until the snackbar is dismissed, so emit returns only
                // after that.
                val msg = context.getString(R.string.general_error_msg)
                hostState.showSnackbar(msg)
            }
        }
    }
}
