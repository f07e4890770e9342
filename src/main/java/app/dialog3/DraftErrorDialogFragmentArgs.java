/*
 * Holds the draft error dialog's three navigation arguments, title, message and backendErrorCode,
 * in a map keyed by name. fromBundle fills it from a Bundle and throws IllegalArgumentException
 * when any key is missing or when title or message is null. backendErrorCode may be stored as
 * null. The getters cast map values back to String, and equals, hashCode and toString are built on
 * those getters.
 */
package app.dialog3;

import android.os.Bundle;

import elratix.BundleHelper;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class DraftErrorDialogFragmentArgs implements NavArgs {
  /**
   * Raw HashMap keyed by argument name, so every getter casts the value it reads.
   */
  public final HashMap argumentValues;

  public DraftErrorDialogFragmentArgs() {    
    this.argumentValues = new HashMap();
  }

  /**
   * putAll copies the entries into a fresh map, so later changes to the caller's map do not reach
   * this object.
   */
  public DraftErrorDialogFragmentArgs(HashMap argumentValues) {
    this.argumentValues = new HashMap();
    this.argumentValues.putAll(argumentValues);
  }

  public static DraftErrorDialogFragmentArgs fromBundle(Bundle bundle) {
    DraftErrorDialogFragmentArgs __result = new DraftErrorDialogFragmentArgs();
    // Presence of title is tested through BundleHelper.containsClassKey, while the other two keys
    // use bundle.containsKey.
    if(BundleHelper.containsClassKey(bundle, DraftErrorDialogFragmentArgs.class, "title")) {
      String title;
      title = bundle.getString("title");
      if(title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if(bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if(message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if(bundle.containsKey("backendErrorCode")) {
      String backendErrorCode;
      // There is no null check here: a present key holding null is stored as null, and
      // getBackendErrorCode then returns null.
      backendErrorCode = bundle.getString("backendErrorCode");
      __result.argumentValues.put("backendErrorCode", backendErrorCode);
    } else {
      throw new IllegalArgumentException("Required argument \"backendErrorCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getTitle() {
    return (String)argumentValues.get("title");
  }

  public String getMessage() {
    return (String)argumentValues.get("message");
  }

  public String getBackendErrorCode() {
    return (String)argumentValues.get("backendErrorCode");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DraftErrorDialogFragmentArgs that = (DraftErrorDialogFragmentArgs) object;
    // Presence is compared before value because get returns null both for a missing key and for a
    // stored null. For example, one object with backendErrorCode mapped to null and one without
    // that key would otherwise compare equal.
    if (argumentValues.containsKey("title") != that.argumentValues.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (argumentValues.containsKey("message") != that.argumentValues.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (argumentValues.containsKey("backendErrorCode") != that.argumentValues.containsKey("backendErrorCode")) {
      return false;
    }
    if (getBackendErrorCode() != null ? !getBackendErrorCode().equals(that.getBackendErrorCode()) : that.getBackendErrorCode() != null) {
      return false;
    }
     return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only values are hashed, so equal objects hash equally. With all three values null, the
    // result is 31*(31*(31*1+0)+0)+0 = 29791.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getBackendErrorCode() != null ? getBackendErrorCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DraftErrorDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", backendErrorCode=" + getBackendErrorCode()
        + "}";
  }
}
