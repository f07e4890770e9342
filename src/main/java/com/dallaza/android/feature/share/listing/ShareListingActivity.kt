/*
 * Hosts the share-listing screen. On create it reads the notification payload from the intent,
 * reports it on the event bus, and creates the Facebook CallbackManager. On a fresh start it
 * places a ShareListingFragment that carries the same payload. Activity results are then forwarded
 * to that callback manager.
 */
package com.dallaza.android.feature.share.listing

import android.content.Intent
import android.os.Bundle

import com.facebook.CallbackManager
import com.dallaza.android.tracking.bus.action.share.listing.LOADED_NOTIFICATION_SHARING

class ShareListingActivity : BaseShareActivity() {

  override fun getCallbackManager(): CallbackManager? = facebookCallbackManager

  override fun getLayoutId() = R.layout.share_listing_activity

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Passes results back to the Facebook SDK; this relies on onCreate having assigned
    // facebookCallbackManager first.
    facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Fails fast if the extra is missing or is not a HashMap.
    val notificationPayload = (intent.getSerializableExtra("share_payload_arg") as? HashMap<String, String>) ?: throw IllegalArgumentException()
    eventBus.action(LOADED_NOTIFICATION_SHARING(notificationPayload))
    facebookCallbackManager = CallbackManager.Factory.create()

    // On recreation the fragment manager restores the existing fragment, so adding a new one here
    // would stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .replace(R.id.container, ShareListingFragment().apply {
            arguments = Bundle().apply {
              putSerializable("notification_payload_arg", notificationPayload)
            }
          })
          .commit()
    }
  }

  override fun onStart() {
    super.onStart()
    // Start and stop are logged as paired analytics events named after this activity.
    analytics.event("Activity Start", "name", ShareListingActivity::class.java.simpleName)
  }

  override fun onStop() {
    super.onStop()
    analytics.event("Activity Stop", "name", ShareListingActivity::class.java.simpleName)
  }

  override fun onSupportNavigateUp(): Boolean {
    // Up navigation behaves exactly like back.
    onBackPressed()
    return true
  }
}
