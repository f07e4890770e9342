/*
 * Reads and holds the three navigation arguments for the send-message screen: a conversation ID, a
 * conversation hash string and a self-service flag. fromBundle checks each key in turn and throws
 * on the first one that is missing or null. Values go into a map that the getters, equals,
 * hashCode and toString all read back.
 */
package app.conversations.reply;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import elratix.BundleHelper;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

public final class SendMessageFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. fromBundle fills all three keys, and the getters cast the stored
   * values back without checks.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static SendMessageFragmentArgs fromBundle(Bundle bundle) {
    SendMessageFragmentArgs __result = new SendMessageFragmentArgs();
    // The helper sets the bundle's class loader before checking for the key.
    if (BundleHelper.containsClassKey(bundle, SendMessageFragmentArgs.class, "conversationId") == false) {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // Rejects an ID type that is neither Parcelable nor Serializable with
    // UnsupportedOperationException, before the value is read from the bundle.
    if (!Parcelable.class.isAssignableFrom(ID.class)
        && !Serializable.class.isAssignableFrom(ID.class)) {
      throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    ID conversationId = (ID) bundle.get("conversationId");
    if (conversationId == null) {
      throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("conversationId", conversationId);
    if (bundle.containsKey("conversationHash") == false) {
      throw new IllegalArgumentException("Required argument \"conversationHash\" is missing and does not have an android:defaultValue");
    }
    String conversationHash = bundle.getString("conversationHash");
    if (conversationHash == null) {
      throw new IllegalArgumentException("Argument \"conversationHash\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("conversationHash", conversationHash);
    if (bundle.containsKey("isSelfService") == false) {
      throw new IllegalArgumentException("Required argument \"isSelfService\" is missing and does not have an android:defaultValue");
    }
    // Presence was checked above, so getBoolean here reads the stored flag rather than falling
    // back to its default of false.
    __result.arguments.put("isSelfService", bundle.getBoolean("isSelfService"));
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getConversationHash() {
    return (String) arguments.get("conversationHash");
  }

  @SuppressWarnings("unchecked")
  public ID getConversationId() {
    return (ID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public boolean isSelfService() {
    // Unboxes the stored Boolean. If the map lacks the key, as in an instance not built by
    // fromBundle, this throws NullPointerException, and so do equals, hashCode and toString, which
    // all call it.
    return (boolean) arguments.get("isSelfService");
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
    SendMessageFragmentArgs that = (SendMessageFragmentArgs) object;
    // Each key is compared first by presence in both maps and then by value, with two nulls
    // counting as equal.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("conversationHash") != that.arguments.containsKey("conversationHash")) {
      return false;
    }
    if (getConversationHash() != null ? !getConversationHash().equals(that.getConversationHash()) : that.getConversationHash() != null) {
      return false;
    }
    if (arguments.containsKey("isSelfService") != that.arguments.containsKey("isSelfService")) {
      return false;
    }
    if (isSelfService() != that.isSelfService()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the three values with the usual multiply-by-31 scheme. With a null ID, a null hash
    // and isSelfService true, the result is ((1*31+0)*31+0)*31+1 = 29792.
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getConversationHash() != null ? getConversationHash().hashCode() : 0);
    result = 31 * result + (isSelfService() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SendMessageFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", conversationHash=" + getConversationHash()
        + ", isSelfService=" + isSelfService()
        + "}";
  }
}
