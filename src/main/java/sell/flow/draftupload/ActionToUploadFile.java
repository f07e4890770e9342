/*
 * Navigation direction to the ticket-upload destination that carries one string argument,
 * uploadFileFromUri. The constructor stores it in a map, and getArguments copies it into a Bundle
 * for the navigator. equals, hashCode and toString all read it through getUploadFileFromUri.
 */
package sell.flow.draftupload;

import compose.HashCombiner;

import android.os.Bundle;

import java.util.HashMap;

import navigation.NavDirections;

public final class ActionToUploadFile implements NavDirections {
    public final HashMap arguments;

    public ActionToUploadFile(String uploadFileFromUri) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is stored even when the value is null, so getArguments still writes an entry
        // holding a null string.
        hashMap.put("uploadFileFromUri", uploadFileFromUri);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("uploadFileFromUri")) {
            bundle.putString("uploadFileFromUri", (String) this.arguments.get("uploadFileFromUri"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_ticket_upload;
    }

    public final String getUploadFileFromUri() {
        return (String) this.arguments.get("uploadFileFromUri");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToUploadFile.class != obj.getClass()) {
            return false;
        }
        ActionToUploadFile actionToUploadFile = (ActionToUploadFile) obj;
        // Equality checks key presence first and then compares the values null-safely. The action
        // id is not compared because it is fixed for the class.
        if (this.arguments.containsKey("uploadFileFromUri") != actionToUploadFile.arguments.containsKey("uploadFileFromUri")) {
            return false;
        }
        if (getUploadFileFromUri() != null) {
            result = getUploadFileFromUri().equals(actionToUploadFile.getUploadFileFromUri());
        } else if (actionToUploadFile.getUploadFileFromUri() != null) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash combines the argument's hash (0 when null) with the action id through
        // HashCombiner.
        return HashCombiner.combine(31, getUploadFileFromUri() != null ? getUploadFileFromUri().hashCode() : 0, 31, R.id.action_to_ticket_upload);
    }

    @Override
    public final String toString() {
        return "ActionToTicketUpload(actionId=" + R.id.action_to_ticket_upload + "){uploadFileFromUri=" + getUploadFileFromUri() + "}";
    }
}
