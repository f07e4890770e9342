/*
 * Navigation arguments holding one uploadFileFromUri string in a HashMap. toBundle, equals,
 * hashCode and toString all read that map, and getActionId returns a fixed action id.
 */
package app.sell.navigation;

import composer.HashCombiner;

import android.os.Bundle;

import java.util.HashMap;

import nav.NavArgs;

public final class ToTicketUploadAction implements NavArgs {
    public final HashMap arguments = new HashMap();

    public ToTicketUploadAction(String uploadFileFromUri) {
        this.arguments.put("uploadFileFromUri", uploadFileFromUri);
    }

    @Override
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // The constructor always puts this key, so a null string is still written to the bundle,
        // as null.
        if (this.arguments.containsKey("uploadFileFromUri")) {
            result.putString("uploadFileFromUri", (String) this.arguments.get("uploadFileFromUri"));
        }
        return result;
    }

    @Override
    public int getActionId() {
        return 2131361909;
    }

    public String getUploadFileFromUri() {
        return (String) this.arguments.get("uploadFileFromUri");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToTicketUploadAction that = ToTicketUploadAction.class.cast(object);
        // Compares whether the key is present, then compares the values; null matches only null.
        if (this.arguments.containsKey("uploadFileFromUri") != that.arguments.containsKey("uploadFileFromUri")) {
            return false;
        }
        if (getUploadFileFromUri() != null) {
            if (!getUploadFileFromUri().equals(that.getUploadFileFromUri())) {
                return false;
            }
        } else if (that.getUploadFileFromUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int uploadFileFromUri;
        int result = 31;
        if (getUploadFileFromUri() != null) {
            uploadFileFromUri = getUploadFileFromUri().hashCode();
        } else {
            uploadFileFromUri = 0;
        }
        // Seeds the hash with 31, then lets HashCombiner mix in the string's hash and the action
        // id; a null string contributes 0.
        return HashCombiner.combine(result, uploadFileFromUri, 31, 2131361909);
    }

    @Override
    public String toString() {
        return "ActionToTicketUpload(actionId=2131361909){uploadFileFromUri=" + getUploadFileFromUri() + "}";
    }
}
