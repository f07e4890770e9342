/*
 * Reads a required ID extra from the launching intent and composes the organiser screens inside
 * OrganizerSection, or throws if the extra is absent. The injected factories and tracking sinks
 * are public so the route classes can read them through the activity instance passed down to
 * TeltaRiaContent.
 */
package com.dallaza.android.feature.event.view.organiser

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import checkout.intents.OrganiserCheckoutIntentFactory
import com.dallaza.android.core.model.id.ID
import app.braredor.OrganizerSection
import app.entitypage.EntityPageIntentFactory
import app.navigation2.EventIntentFactory
import javax.inject.Inject
import app.event.organiser.BaseTeltaRiaActivity
import app.tracking2.TrackingSinks

class TeltaRiaActivity : BaseTeltaRiaActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let { intent ->
            val jalroRelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("jalroRelId", ID::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jalroRelId") as? ID
            }

            if (jalroRelId != null) {
                // This is nullable only because of the safe call on getIntent(); when the extra is
                // absent the value is false.
                val openEventPageOnBack = getIntent()?.getBooleanExtra("startEventPageOnBack", false)
                this.setContent {
                    OrganizerSection {
                        TeltaRiaContent(
                            activity = this@TeltaRiaActivity,
                            jalroRelId = jalroRelId,
                            openEventPageOnBack = openEventPageOnBack
                        )
                    }
                }
                return
            }
        }
        // Reached when the intent is null or the ID extra is missing or of the wrong type.
        throw IllegalStateException("No jalroRelId argument found")
    }

    @Inject
    lateinit var organiserCheckoutIntentFactory: OrganiserCheckoutIntentFactory

    @Inject
    lateinit var eventIntentFactory: EventIntentFactory

    @Inject
    lateinit var entityPagesIntentFactory: EntityPageIntentFactory

    @Inject
    lateinit var orwell: TrackingSinks

}
