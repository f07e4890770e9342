/*
 * Argument holder for a navigation action. The constructor stores one uri string, a() copies it
 * into a new Bundle, and b() returns the action's fixed id, which also feeds hashCode and
 * toString.
 */
package sell.ticket.navigation;

import android.os.Bundle;

import java.util.HashMap;

import n4.T_2;

@SuppressWarnings("unused")
public final class UploadActionArgs implements T_2 {
  public final HashMap arguments = new HashMap();

  public UploadActionArgs(String uploadFileFromUri) {
    // The key is put even for a null string, so the containsKey check in a() always passes for
    // instances built here.
    this.arguments.put("uploadFileFromUri", uploadFileFromUri);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle a() {
    Bundle __result = new Bundle();
    // putString accepts null, so a null uri becomes a null entry under the key.
    if (arguments.containsKey("uploadFileFromUri")) {
      String uploadFileFromUri = (String) arguments.get("uploadFileFromUri");
      __result.putString("uploadFileFromUri", uploadFileFromUri);
    }
    return __result;
  }

  @Override
  public final int b() {
    return 2131361916;
  }

  @SuppressWarnings("unchecked")
  public final String getUploadFileFromUri() {
    return (String) arguments.get("uploadFileFromUri");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UploadActionArgs that = (UploadActionArgs) object;
    if (arguments.containsKey("uploadFileFromUri") != that.arguments.containsKey("uploadFileFromUri")) {
      return false;
    }
    if (getUploadFileFromUri() != null ? !getUploadFileFromUri().equals(that.getUploadFileFromUri()) : that.getUploadFileFromUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null uri the hash is 31 * 31 + b(), that is 961 + 2131361916 = 2131362877.
    result = 31 * result + (getUploadFileFromUri() != null ? getUploadFileFromUri().hashCode() : 0);
    result = 31 * result + b();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToUpload(actionId=" + b() + "){"
        + "uploadFileFromUri=" + getUploadFileFromUri()
        + "}";
  }

}
