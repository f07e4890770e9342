/*
 * Builds the Intent that opens a listing, either through ThemingProxyActivity or straight into
 * ListingActivity. The themed path sets flat extras for the proxy, including eventId and the
 * source's name, and uses the holder's context. The direct path drops eventId. It runs id, hash
 * and the source's value through ListingFragmentArgs, then copies each key that is present into a
 * Bundle for ListingActivity, built from the injected context.
 */
package listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.listing.ListingActivity
import com.dallaza.android.feature.theming.ThemingProxyActivity
import java.io.Serializable
import java.util.HashMap
import sources.ListingSource

public class ListingIntentFactory(
  public val context: Context,
  public val contextHolder: ContextHolder
) {

  public fun createListingIntent(
    id: ID,
    hash: String,
    eventId: ID?,
    source: ListingSource,
    useThemedActivity: Boolean
  ): Intent {
    if (useThemedActivity) {
      val intent: Intent = Intent(this.contextHolder.context, ThemingProxyActivity::class.java)
      intent.putExtra("operation", "listing")
      intent.putExtra("listing_id", id)
      intent.putExtra("listing_hash", hash)
      intent.putExtra("event_id", eventId)
      intent.putExtra("listing_source", source.name)
      return intent
    }
    val map = HashMap<String, Any?>()
    map.put("listingId", id)
    map.put("listingHash", hash)
    map.put("source", source.value)
    val args: ListingFragmentArgs = ListingFragmentArgs(map)
    val bundle: Bundle = Bundle()
    val arguments = args.arguments
    if (arguments.containsKey("listingId")) {
      val obj = arguments.get("listingId") as ID?
      if (Parcelable::class.java.isAssignableFrom(ID::class.java) || obj == null) {
        bundle.putParcelable("listingId", Parcelable::class.java.cast(obj))
      } else {
        // Otherwise the ID class must be Serializable, or the call throws
        // UnsupportedOperationException.
        if (!Serializable::class.java.isAssignableFrom(ID::class.java)) throw UnsupportedOperationException(
          ID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
        bundle.putSerializable("listingId", Serializable::class.java.cast(obj))
      }
    }
    if (arguments.containsKey("listingHash")) {
      bundle.putString("listingHash", arguments.get("listingHash") as String?)
    }
    if (arguments.containsKey("source")) {
      bundle.putString("source", arguments.get("source") as String?)
    }
    val intent: Intent = Intent(this.context, ListingActivity::class.java)
    intent.putExtras(bundle)
    return intent
  }
}
