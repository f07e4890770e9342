/*
 * Runs one of five unrelated actions chosen by the integer kind, casting the untyped target to
 * whatever type that branch needs. Kinds 0 and 1 only cause side effects and fall through to
 * return Unit, while kinds 2 and 3 return a payout source lookup and an inflated view binding. Any
 * other kind builds a card metadata repository. It resolves a publishable key, reports whether one
 * was found, and passes a network-backed or empty remote source, a static source and one shared
 * metadata cache into the repository.
 */
package account.following

import api.AnalyticsExecutor
import api.ApiCall
import app.tracking2.TrackingSinks
import cardmetadata.CacheWriter
import cardmetadata.CardMetadataRepository
import cardmetadata.CardMetadataRepositoryFactory
import cardmetadata.CardMetadataSource
import cardmetadata.MetadataCache
import cardmetadata.PaymentCardMetadataSource
import cardmetadata.StaticCardMetadataSource
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.ui.core.databinding.StripeActivityCardScanBinding
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity
import com.dallaza.android.tracking.source.Spotify
import config.PaymentConfig
import payout.PayoutSource
import support.ValueProvider

/**
 * Every branch casts target without a check, so pairing a kind with a target of the wrong type
 * throws ClassCastException when invoked.
 */
public class DeferredAction public constructor(private val target: Any?, private val kind: Int) : () -> Any? {

    // kind selects which action runs against target
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                Spotify.trackSpotifyConnectViewed(
                    (target as TrackingSinks).tracker,
                    Spotify.ConnectLocation.following
                )
            }
            1 -> {
                (target as ListingPublishedFragment).requireActivity().finish()
            }
            2 -> {
                val source = (target as MisaDexDetailsActivity).intent.getStringExtra("source")
                // If the extra is absent or no PayoutSource key equals it, firstOrNull returns
                // null.
                return PayoutSource.values().firstOrNull { it.key == source }
            }
            3 -> {
                // Inflating with a null parent and attachToParent false leaves the binding's root
                // view unattached.
                return StripeActivityCardScanBinding.inflate((target as CardScanActivity).layoutInflater, null, false)
            }
            else -> {
                val factory = target as CardMetadataRepositoryFactory
                // The same cache instance goes to the cache writer, the network-backed source and
                // the repository.
                val metadataCache = MetadataCache()
                val cacheWriter = CacheWriter(metadataCache)
                val appContext = factory.appContext
                // Any exception thrown while resolving the key, including the one raised below,
                // becomes a failed Result instead of escaping invoke.
                val publishableKeyResult = runCatching {
                    var configuration = PaymentConfig.instance
                    // With no in-memory configuration, one is rebuilt from stored preferences, and
                    // the account id may be null.
                    if (configuration == null) {
                        val prefs = PaymentConfig.Store(appContext).prefs
                        val storedKey = prefs.getString("key_publishable_key", null)
                        configuration = if (storedKey != null) {
                            PaymentConfig(storedKey, prefs.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (configuration == null) {
                            // Thrown only when no publishable key was stored, and caught by the
                            // surrounding runCatching.
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        // Storing the rebuilt configuration lets later calls skip the preference
                        // read.
                        PaymentConfig.instance = configuration
                    }
                    configuration.publishableKey
                }
                publishableKeyResult.onSuccess {
                    factory.fireAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
                }
                // On success or failure exactly one of the two analytics events fires, because the
                // result cannot both hold a value and an exception.
                if (publishableKeyResult.exceptionOrNull() != null) {
                    factory.fireAnalyticsEvent(
                        PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable,
                        "pk_undefined"
                    )
                }
                // On failure the repository is still built, with an EmptySource in place of the
                // network-backed source.
                val remoteSource: CardMetadataSource = publishableKeyResult.fold(
                    onSuccess = { publishableKey ->
                        val keyProvider = ValueProvider(publishableKey, 2)
                        val repository = com.stripe.android.networking.a_2(appContext, keyProvider)
                        val requestOptions = ApiCall.Options(publishableKey)
                        val analyticsExecutor = AnalyticsExecutor()
                        val analyticsRequestFactory =
                            PaymentAnalyticsRequestFactory(appContext, publishableKey, factory.productUsage)
                        PaymentCardMetadataSource(
                            repository,
                            requestOptions,
                            metadataCache,
                            analyticsExecutor,
                            analyticsRequestFactory
                        )
                    },
                    onFailure = { CardMetadataRepositoryFactory.EmptySource() }
                )
                val staticSource = StaticCardMetadataSource()
                return CardMetadataRepository(
                    cacheWriter,
                    remoteSource,
                    staticSource,
                    metadataCache
                )
            }
        }
        // Only kinds 0 and 1 reach this point.
        return Unit
    }
}
