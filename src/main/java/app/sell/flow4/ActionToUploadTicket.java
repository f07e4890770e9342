/*
 * Describes a step toward an upload-ticket destination carrying one optional string,
 * uploadFileFromUri. The constructor puts that key with a null value, so a() always writes it into
 * the Bundle. equals, hashCode and toString all read the same map alongside the action id.
 */
package app.sell.flow4;

import L0.d1_2;

import android.os.Bundle;

import com.dallaza.android.feature.sell.R;

import java.util.HashMap;

import n4.T_2;

public final class ActionToUploadTicket implements T_2 {
    /**
     * Always contains "uploadFileFromUri" after construction, possibly mapped to null.
     */
    public final HashMap arguments = new HashMap();

    public ActionToUploadTicket() {
        // Storing null rather than leaving the key out makes containsKey true, so a() emits the
        // key and equals treats new instances alike.
        this.arguments.put("uploadFileFromUri", null);
    }

    public final String getUploadFileFromUri() {
        return (String) this.arguments.get("uploadFileFromUri");
    }

    @Override
    public final int b() {
        return R.id.action_to_upload_ticket;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("uploadFileFromUri")) {
            // putString accepts null, so a fresh instance yields a Bundle whose value for this key
            // is null.
            bundle.putString("uploadFileFromUri", (String) this.arguments.get("uploadFileFromUri"));
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToUploadTicket.class == obj.getClass()) {
            ActionToUploadTicket actionToUploadTicket = (ActionToUploadTicket) obj;
            if (this.arguments.containsKey("uploadFileFromUri") != actionToUploadTicket.arguments.containsKey("uploadFileFromUri")) {
                return false;
            }
            // Two null URIs are equal; otherwise String.equals compares the text.
            return getUploadFileFromUri() == null ? actionToUploadTicket.getUploadFileFromUri() == null : getUploadFileFromUri().equals(actionToUploadTicket.getUploadFileFromUri());
        }
        return false;
    }

    public final int hashCode() {
        // A null URI contributes 0, so all fresh instances share one hash.
        return d1_2.a(31, getUploadFileFromUri() != null ? getUploadFileFromUri().hashCode() : 0, 31, R.id.action_to_upload_ticket);
    }

    public final String toString() {
        return "ActionToUploadTicket(actionId=" + R.id.action_to_upload_ticket + "){uploadFileFromUri=" + getUploadFileFromUri() + "}";
    }
}
