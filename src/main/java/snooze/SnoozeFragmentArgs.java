/*
 * Navigation arguments for the snooze bottom sheet, holding one required conversationId in a map.
 * fromBundle is the only shown way to fill it. The no-arg constructor leaves the map empty, so
 * getConversationId then returns null.
 */
package snooze;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import elratix.BundleHelper;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

public final class SnoozeFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public SnoozeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SnoozeFragmentArgs fromBundle(Bundle bundle) {
    SnoozeFragmentArgs __result = new SnoozeFragmentArgs();
    // A missing key fails fast with IllegalArgumentException before any read.
    if (BundleHelper.containsClassKey(bundle, SnoozeFragmentArgs.class, "conversationId")) {
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // This checks the ID type itself at runtime, not the stored value. A type that is neither
    // Parcelable nor Serializable raises UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(ID.class) || Serializable.class.isAssignableFrom(ID.class)) {
      ID conversationId = (ID) bundle.get("conversationId");
      // A key that is present but holds null is rejected as well.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ID getConversationId() {
    return (ID) arguments.get("conversationId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SnoozeFragmentArgs that = (SnoozeFragmentArgs) object;
    // Key presence is compared first, so an empty instance never equals one built by fromBundle.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, an id hashing to 5 gives 31 + 5 = 36, and a missing id gives 31.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Produces, for example, SnoozeConversationBottomsheetFragmentArgs{conversationId=…} with the
    // id's own text, or null when unset.
    return "SnoozeConversationBottomsheetFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }
}
