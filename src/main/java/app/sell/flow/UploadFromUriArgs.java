/*
 * Navigation directions with a fixed action id and one optional string argument,
 * uploadFileFromUri, kept in a map. They are copied into a Bundle for navigation and compared by
 * that argument.
 */
package app.sell.flow;

import android.os.Bundle;

import java.util.HashMap;

import navigation.NavDirections;

import runtime.HashCombiner;

public final class UploadFromUriArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public UploadFromUriArgs() {
        // Sets the key with a null value, so getArguments writes it even when no value was given.
        this.arguments.put("uploadFileFromUri", null);
    }

    public final String getUploadFileFromUri() {
        return (String) this.arguments.get("uploadFileFromUri");
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Writes the key whenever it is present, even with a null value, so the receiver gets an
        // explicit null string.
        if (this.arguments.containsKey("uploadFileFromUri")) {
            bundle.putString("uploadFileFromUri", (String) this.arguments.get("uploadFileFromUri"));
        }
        return bundle;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return 2131361892;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && UploadFromUriArgs.class == obj.getClass()) {
            UploadFromUriArgs uploadFromUriArgs = (UploadFromUriArgs) obj;
            // Two instances differ when only one holds the key, even if both would read back as
            // null.
            if (this.arguments.containsKey("uploadFileFromUri") != uploadFromUriArgs.arguments.containsKey("uploadFileFromUri")) {
                return false;
            }
            String uploadFileFromUri = getUploadFileFromUri();
            String otherUploadFileFromUri = uploadFromUriArgs.getUploadFileFromUri();
            // Two null values count as equal; otherwise String.equals decides.
            if (uploadFileFromUri == null) {
                if (otherUploadFileFromUri != null) {
                    return false;
                }
                return true;
            }
            return uploadFileFromUri.equals(otherUploadFileFromUri);
        }
        return false;
    }

    public final int hashCode() {
        String uploadFileFromUri = getUploadFileFromUri();
        // Combines the value's hash, or 0 for null, with the action id, so instances that are
        // equal also hash alike.
        return HashCombiner.combine(31, uploadFileFromUri != null ? uploadFileFromUri.hashCode() : 0, 31, 2131361892);
    }

    public final String toString() {
        return "ActionToRegularUpload(actionId=2131361892){uploadFileFromUri=" + getUploadFileFromUri() + "}";
    }
}
