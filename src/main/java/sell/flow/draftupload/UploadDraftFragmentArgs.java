/*
 * Typed navigation arguments for the existing-draft upload screen, holding a required Draft and a
 * required file Uri. fromBundle validates both and copies them out of a Bundle, and the getters
 * read them back from the map. equals, hashCode and toString compare or print the pair.
 */
package sell.flow.draftupload;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;

import com.dallaza.android.core.model.sell.Draft;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class UploadDraftFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static UploadDraftFragmentArgs fromBundle(Bundle bundle) {
        UploadDraftFragmentArgs uploadDraftFragmentArgs = new UploadDraftFragmentArgs();
        // Draft presence is checked through BundleHelper.containsClassKey, while fileUri below
        // uses plain Bundle.containsKey.
        if (!BundleHelper.containsClassKey(bundle, UploadDraftFragmentArgs.class, "draft")) {
            throw new IllegalArgumentException("Required argument \"draft\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Draft.class) || Serializable.class.isAssignableFrom(Draft.class)) {
            // bundle.get returns the stored object, which the cast requires to be a Draft or null.
            uploadDraftFragmentArgs.arguments.put("draft", (Draft) bundle.get("draft"));
            // Bundle.containsKey is true for a key mapped to null, so a null Uri passes this check
            // and is stored.
            if (!bundle.containsKey("fileUri")) {
                throw new IllegalArgumentException("Required argument \"fileUri\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
                uploadDraftFragmentArgs.arguments.put("fileUri", (Uri) bundle.get("fileUri"));
                return uploadDraftFragmentArgs;
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new UnsupportedOperationException(Draft.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final Draft getDraft() {
        return (Draft) this.arguments.get("draft");
    }

    public final Uri getFileUri() {
        return (Uri) this.arguments.get("fileUri");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || UploadDraftFragmentArgs.class != obj.getClass()) {
            return false;
        }
        UploadDraftFragmentArgs uploadDraftFragmentArgs = (UploadDraftFragmentArgs) obj;
        // Each argument is compared first by key presence and then by value, with a null equal
        // only to another null.
        if (this.arguments.containsKey("draft") != uploadDraftFragmentArgs.arguments.containsKey("draft")) {
            return false;
        }
        if (getDraft() != null) {
            if (!getDraft().equals(uploadDraftFragmentArgs.getDraft())) {
                return false;
            }
        } else if (uploadDraftFragmentArgs.getDraft() != null) {
            return false;
        }
        if (this.arguments.containsKey("fileUri") != uploadDraftFragmentArgs.arguments.containsKey("fileUri")) {
            return false;
        }
        if (getFileUri() != null) {
            result = getFileUri().equals(uploadDraftFragmentArgs.getFileUri());
        } else if (uploadDraftFragmentArgs.getFileUri() != null) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Computes (draftHash + 31) * 31 + uriHash, using 0 for nulls; with both null this gives
        // 31 * 31 = 961.
        int hashCode = ((getDraft() != null ? getDraft().hashCode() : 0) + 31) * 31;
        if (getFileUri() != null) {
            i = getFileUri().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "TicketUploadExistingDraftFragmentArgs{draft=" + getDraft() + ", fileUri=" + getFileUri() + "}";
    }
}
