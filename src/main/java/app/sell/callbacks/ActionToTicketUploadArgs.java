/*
 * Carries one optional string argument, uploadFileFromUri, for a navigation action and turns it
 * into a Bundle through companion(). Because the constructor seeds the key, companion() writes it
 * even when no value was set, and equals compares both whether the key is present and its value.
 */
package app.sell.callbacks;

import android.os.Bundle;

import java.util.HashMap;

import navigation.NavArgs;
import runtime.HashCodes;

public final class ActionToTicketUploadArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public ActionToTicketUploadArgs() {
        // Seeding the key with null makes containsKey true from construction, so the key counts as
        // present before any real value is stored.
        this.arguments.put("uploadFileFromUri", null);
    }

    @Override
    public final Bundle companion() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("uploadFileFromUri")) {
            // A null value is written as a null string entry rather than being left out of the
            // Bundle.
            result.putString("uploadFileFromUri", (String) this.arguments.get("uploadFileFromUri"));
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return 2131361909;
    }

    public final String getUploadFileFromUri() {
        return (String) this.arguments.get("uploadFileFromUri");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToTicketUploadArgs that = (ActionToTicketUploadArgs) object;
        // Since the constructor seeds the key, the two instances can only disagree here if one map
        // had the key removed directly.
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
    public final int hashCode() {
        // A null uri contributes 0, and the action id is passed to HashCodes.combine along with
        // the uri hash.
        return HashCodes.combine(31, getUploadFileFromUri() != null ? getUploadFileFromUri().hashCode() : 0, 31, 2131361909);
    }

    @Override
    public final String toString() {
        return "ActionToTicketUpload(actionId=" + getActionId() + "){uploadFileFromUri=" + getUploadFileFromUri() + "}";
    }
}
