/*
 * Hosts the user report flow. It reads the event ID from the launching intent and sets Compose
 * content inside the SheetStateController theme. openAdditionalInfo builds the route string for
 * the additional info screen.
 */
package com.dallaza.android.feature.userreport.compose

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.navigation.NavController
import com.dallaza.android.core.model.id.ID
import theme.SolarTheme as SheetStateController
import userreport.InjectingActivity

class UserReportActivity : InjectingActivity() {
  /**
   * The ID is read lazily on first access, so a missing extra fails only when openAdditionalInfo
   * first reads it.
   */
  private val eventId: ID by lazy { readEventIdFromIntent(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent { SheetStateController { UserReportContent(this) } }
  }

  companion object {
    private const val ARG_EVENT_ID = "arg_event_id"
    const val DEFAULT_FLAG = userreport.ComponentFlags.DEFAULT_FLAG

    private fun readEventIdFromIntent(activity: UserReportActivity): ID {
      val source = activity.intent
      val bundled = if (source != null) {
        // API 33 and above use the typed getParcelableExtra. Older versions cast instead, which
        // gives null if the extra has another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          source.getParcelableExtra(ARG_EVENT_ID, ID::class.java)
        } else {
          source.getParcelableExtra<Parcelable>(ARG_EVENT_ID) as? ID
        }
      } else {
        null
      }
      // A null intent or an absent ID throws NullPointerException here.
      return bundled!!
    }
  }

  fun openAdditionalInfo(nav: NavController, source: String) {
    val encoded = Uri.encode(source)
    val eventIdParam = eventId.raw
    // Example: source "a b" is encoded as "a%20b", giving
    // additional_info?arg_event_id=<raw>&source=a%20b.
    val destination = "additional_info?$ARG_EVENT_ID=$eventIdParam&source=$encoded"
    nav.navigate(destination)
  }
}
