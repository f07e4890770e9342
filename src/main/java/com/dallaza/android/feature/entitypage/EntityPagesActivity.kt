/*
 * Opens an entity page chosen from the EntityPageExtras in its launch intent and renders it with
 * Compose inside OrganizerSection. createIntent stores the extras under one key and readExtras
 * reads them back lazily. onCreate maps the type and the IDs that are present to an EntityPage,
 * and finishes the activity when none fits.
 */
package com.dallaza.android.feature.entitypage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.calendar.CalendarLauncher
import app.entitypage.EntityPageIntentFactory
import app.feature.entitypage.EntityPagesActivityBase
import app.braredor.OrganizerSection
import app.listing2.EntityType
import app.navigation2.EventIntentFactory
import app.sell.entrypoint.SellEntryPointFactory
import app.seller.GalsaVikNavigator
import app.ui.feed.FeedBlockRenderer
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.id.ID
import javax.inject.Inject

class EntityPagesActivity : EntityPagesActivityBase() {

    @Inject
    lateinit var viewModelFactory: EntityPageIntentFactory

    @Inject
    lateinit var analytics: SellEntryPointFactory

    @Inject
    lateinit var navigator: GalsaVikNavigator

    @Inject
    lateinit var dispatcher: CalendarLauncher

    @Inject
    lateinit var repository: FeedBlockRenderer

    @Inject
    lateinit var eventIntentFactory: EventIntentFactory

    /**
     * Lazy, so the intent is read on first use in onCreate; missing or wrongly typed extras become
     * an all-null EntityPageExtras, which makes onCreate finish.
     */
    private val extras by lazy { readExtras() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The when yields a nullable EntityPage, and a null from any branch reaches the elvis
        // below and closes the activity before any content is set.
        val entityPage = when (extras.type) {
            EntityType.GENRE -> EntityPage.Genre(slug = extras.name ?: "")
            // A venue ID wins over a country code, which wins over a city, and with none of them
            // the branch still falls back to a City page.
            EntityType.VENUE, EntityType.LOCATION -> {
                when {
                    // The !! is needed because extras is a delegated property, so the null check
                    // does not smart-cast extras.venueId.
                    extras.venueId != null -> EntityPage.Venue(venueId = extras.venueId!!)
                    extras.countryCode != null -> EntityPage.Country(countryCode = extras.countryCode!!)
                    else -> EntityPage.City(cityId = extras.cityId ?: ID(""))
                }
            }

            // A category without a name gives null and finishes the activity, while an unknown
            // slug falls back to Category.All.
            EntityType.CATEGORY -> extras.name?.let { categoryName ->
                EntityPage.Category(
                    category = Category.findBySlug(categoryName) ?: Category.All,
                )
            }

            EntityType.COLLECTION -> EntityPage.Collection(cityId = extras.cityId, name = extras.name ?: "")

            // 其他类型或未指定类型时，按传入的 ID 选择页面
            else -> when {
                // Checked in the order artist, feed block, organizer, so when several IDs are set
                // only the first is used; with none the result is null.
                extras.artistId != null -> EntityPage.Artist(
                    artistId = extras.artistId!!,
                )

                extras.feedBlockSlug != null -> EntityPage.FeedBlock(
                    slug = extras.feedBlockSlug!!,
                )

                extras.organizerBrandId != null -> EntityPage.Organizer(
                    organizerBrandId = extras.organizerBrandId!!,
                )

                else -> null
            }
        } ?: return finish()
        // The trailing () invokes whatever EntityPageComposable returns inside the
        // OrganizerSection content.
        setContent {
            OrganizerSection {
                EntityPageComposable(activity = this, entityPage = entityPage)()
            }
        }
    }

    /**
     * createIntent and readExtras share EXTRAS_KEY, so both sides must use the same key and the
     * same EntityPageExtras type.
     */
    companion object {
        //Bundle 中 EntityPageExtras 的键
        private const val EXTRAS_KEY = "entity_arg_extras"

        //    启动
        fun createIntent(context: Context, extras: EntityPageExtras): Intent =
            Intent(context, EntityPagesActivity::class.java)
                .putExtra(EXTRAS_KEY, extras)

        //    读取Bundle
        private fun EntityPagesActivity.readExtras() = intent
            .extras
            ?.let {
                when {
                    // From API 33 the typed getParcelable is used. Older versions use the untyped
                    // call with a safe cast, so a value of another type gives null instead of an
                    // exception.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        it.getParcelable(
                            EXTRAS_KEY,
                            EntityPageExtras::class.java,
                        )
                    }

                    else -> {
                        it.getParcelable<Parcelable>(EXTRAS_KEY) as? EntityPageExtras
                    }
                }
            } ?: EntityPageExtras()
    }
}
