/*
 * Navigation directions for the ticket upload action, with one optional String argument,
 * uploadFileFromUri, held in the public arguments map and copied into the Bundle by
 * getArguments(). equals and hashCode compare that value, and equals also compares whether the key
 * is present.
 */
package selling;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dallaza.android.feature.sell.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToUploadTicketsDirections implements NavDirections {
    public final HashMap arguments;

    public ActionToUploadTicketsDirections() {
        this.arguments = new HashMap();
        // The key is pre-seeded with null so getArguments() always writes it; removing the key
        // from the map drops it from the Bundle.
        this.arguments.put("uploadFileFromUri", null);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if(this.arguments.containsKey("uploadFileFromUri")) {
            // A non-String value under this key throws ClassCastException.
            String uploadFileFromUri = (String) this.arguments.get("uploadFileFromUri");
            __outBundle.putString("uploadFileFromUri", uploadFileFromUri);
        }

        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_ticketUpload;
    }

    public String getUploadFileFromUri() {
        return (String) this.arguments.get("uploadFileFromUri");
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(object != null && this.getClass() == object.getClass()) {
            ActionToUploadTicketsDirections that = (ActionToUploadTicketsDirections) object;
            if(this.arguments.containsKey("uploadFileFromUri") != that.arguments.containsKey("uploadFileFromUri")) {
                return false;
            } else if(this.getUploadFileFromUri() != null?this.getUploadFileFromUri().equals(that.getUploadFileFromUri()):that.getUploadFileFromUri() == null) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getUploadFileFromUri() != null?this.getUploadFileFromUri().hashCode():0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionToUploadTickets(actionId=" + this.getActionId() + "){" + "uploadFileFromUri=" + this.getUploadFileFromUri() + "}";
    }
}
