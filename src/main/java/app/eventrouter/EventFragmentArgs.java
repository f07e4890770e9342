/*
 * Holds the event screen's navigation arguments in a name-keyed map: eventId, referralInfo,
 * eventTypeId and dateListingsParams. fromBundle reads them from a Bundle, requiring eventId and
 * eventTypeId and filling the two optional ones with null when they are absent. toBundle writes
 * them back under the same keys, and the nested Builder fills the map directly for callers. The
 * getters, equals, hashCode and toString all read that one map.
 */
package app.eventrouter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import elratix.BundleHelper;

import com.dallaza.android.core.model.event.EventReferralInfo;
import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams;

import java.io.Serializable;
import java.util.HashMap;

public final class EventFragmentArgs implements NavArgs {

  /**
   * Shared by all accessors. An absent key and a key mapped to null both read as null through the
   * getters, but equals tells them apart.
   */
  public final HashMap arguments = new HashMap();

  public EventFragmentArgs() {
  }

  public EventFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map, such as further Builder calls, do
    // not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  public static EventFragmentArgs fromBundle(Bundle bundle) {
    EventFragmentArgs __result = new EventFragmentArgs();

    // Required: a missing eventId throws IllegalArgumentException below, and a present but null
    // one throws as well.
    if (BundleHelper.containsClassKey(bundle, EventFragmentArgs.class, "eventId")) {
      ID eventId;

      // The test depends only on the declared ID class. The value is read with the untyped
      // bundle.get and cast, so a value of another type fails with ClassCastException.
      if (Parcelable.class.isAssignableFrom(ID.class) || Serializable.class.isAssignableFrom(ID.class)) {
        eventId = (ID) bundle.get("eventId");
      } else {
        throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }

      __result.arguments.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }

    // Optional: when the key is absent the map still gets an explicit null, so the key is present
    // for equals and toBundle.
    if (bundle.containsKey("referralInfo")) {
      EventReferralInfo referralInfo;

      if (Parcelable.class.isAssignableFrom(EventReferralInfo.class) || Serializable.class.isAssignableFrom(EventReferralInfo.class)) {
        referralInfo = (EventReferralInfo) bundle.get("referralInfo");
      } else {
        throw new UnsupportedOperationException(EventReferralInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      __result.arguments.put("referralInfo", referralInfo);
    } else {
      __result.arguments.put("referralInfo", null);
    }

    // Required by key, but unlike eventId, a stored null value is accepted.
    if (bundle.containsKey("eventTypeId")) {
      ID eventTypeId;

      if (Parcelable.class.isAssignableFrom(ID.class) || Serializable.class.isAssignableFrom(ID.class)) {
        eventTypeId = (ID) bundle.get("eventTypeId");
      } else {
        throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      __result.arguments.put("eventTypeId", eventTypeId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventTypeId\" is missing and does not have an android:defaultValue");
    }

    if (bundle.containsKey("dateListingsParams")) {
      EventDateListingsDeepLinkParams dateListingsParams;

      if (Parcelable.class.isAssignableFrom(EventDateListingsDeepLinkParams.class) || Serializable.class.isAssignableFrom(EventDateListingsDeepLinkParams.class)) {
        dateListingsParams = (EventDateListingsDeepLinkParams) bundle.get("dateListingsParams");
      } else {
        throw new UnsupportedOperationException(EventDateListingsDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      __result.arguments.put("dateListingsParams", dateListingsParams);
    } else {
      // As with referralInfo, an absent key becomes an explicit null entry.
      __result.arguments.put("dateListingsParams", null);
    }

    return __result;
  }

  public final ID getEventId() {
    return (ID) arguments.get("eventId");
  }

  public final EventReferralInfo getReferralInfo() {
    return (EventReferralInfo) arguments.get("referralInfo");
  }

  public final ID getEventTypeId() {
    return (ID) arguments.get("eventTypeId");
  }

  public final EventDateListingsDeepLinkParams getDateListingsParams() {
    return (EventDateListingsDeepLinkParams) arguments.get("dateListingsParams");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EventFragmentArgs that = (EventFragmentArgs) object;
    // For each argument the presence of the key is compared before the value, so a missing key and
    // a null value are not equal.
    if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (arguments.containsKey("referralInfo") != that.arguments.containsKey("referralInfo")) {
      return false;
    }
    if (getReferralInfo() != null ? !getReferralInfo().equals(that.getReferralInfo()) : that.getReferralInfo() != null) {
      return false;
    }
    if (arguments.containsKey("eventTypeId") != that.arguments.containsKey("eventTypeId")) {
      return false;
    }
    if (getEventTypeId() != null ? !getEventTypeId().equals(that.getEventTypeId()) : that.getEventTypeId() != null) {
      return false;
    }
    if (arguments.containsKey("dateListingsParams") != that.arguments.containsKey("dateListingsParams")) {
      return false;
    }
    if (getDateListingsParams() != null ? !getDateListingsParams().equals(that.getDateListingsParams()) : that.getDateListingsParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Arguments are folded in the order eventId, referralInfo, eventTypeId, dateListingsParams.
    // Each null adds 0, so if all four are null the result is 31^4 = 923521.
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    result = 31 * result + (getReferralInfo() != null ? getReferralInfo().hashCode() : 0);
    result = 31 * result + (getEventTypeId() != null ? getEventTypeId().hashCode() : 0);
    result = 31 * result + (getDateListingsParams() != null ? getDateListingsParams().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "EventFragmentArgs{"
        + "eventId=" + getEventId()
        + ", referralInfo=" + getReferralInfo()
        + ", eventTypeId=" + getEventTypeId()
        + ", dateListingsParams=" + getDateListingsParams()
        + "}";
  }

  /**
   * The arguments as a bundle, in the form fromBundle reads: each key is written only when it is
   * in the map.
   */
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (arguments.containsKey("eventId")) {
      // An instance from fromBundle holds all four keys, so it writes all four back, nulls
      // included.
      bundle.putParcelable("eventId", (ID) arguments.get("eventId"));
    }
    if (arguments.containsKey("referralInfo")) {
      bundle.putParcelable("referralInfo", (EventReferralInfo) arguments.get("referralInfo"));
    }
    if (arguments.containsKey("eventTypeId")) {
      bundle.putParcelable("eventTypeId", (ID) arguments.get("eventTypeId"));
    }
    if (arguments.containsKey("dateListingsParams")) {
      bundle.putParcelable("dateListingsParams", (EventDateListingsDeepLinkParams) arguments.get("dateListingsParams"));
    }
    return bundle;
  }

  /**
   * Starts from the two required arguments; eventId may not be null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only eventId is null-checked; eventTypeId is stored as given. referralInfo stays absent
     * unless setReferralInfo is called, and dateListingsParams stays absent, so a built instance
     * need not equal one read by fromBundle with the same values.
     */
    public Builder(ID eventId, ID eventTypeId) {
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("eventId", eventId);
      arguments.put("eventTypeId", eventTypeId);
    }

    public Builder setReferralInfo(EventReferralInfo referralInfo) {
      arguments.put("referralInfo", referralInfo);
      return this;
    }

    /**
     * Replaces the eventTypeId given to the constructor and returns this for chaining.
     */
    public Builder setEventTypeId(ID eventTypeId) {
      arguments.put("eventTypeId", eventTypeId);
      return this;
    }

    public EventFragmentArgs build() {
      // Each build copies the current map, so one Builder can produce several independent
      // instances.
      return new EventFragmentArgs(arguments);
    }
  }
}
