/*
 * Navigation arguments carrying a Draft and a file Uri under the keys draft and fileUri. toBundle
 * writes each present key into a Bundle, choosing Parcelable or Serializable storage by type.
 * equals, hashCode and toString read the same map, and getActionId returns a fixed action id.
 */
package app.sell.navigation;

import composer.HashCombiner;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.sell.Draft;

import java.io.Serializable;
import java.util.HashMap;

import nav.NavArgs;

public final class ToTicketUploadExistingDraftAction implements NavArgs {
    /**
     * The constructor puts both keys even when a value is null, so the containsKey checks are true
     * for every instance built here.
     */
    public final HashMap arguments;

    public ToTicketUploadExistingDraftAction(Draft draft, Uri fileUri) {
        this.arguments = new HashMap();
        this.arguments.put("draft", draft);
        this.arguments.put("fileUri", fileUri);
    }

    @Override
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("draft")) {
            Draft draft = (Draft) this.arguments.get("draft");
            // A null draft always goes through putParcelable. Otherwise Parcelable is tried first,
            // then Serializable, and a Draft that is neither makes toBundle throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Draft.class) || draft == null) {
                __result.putParcelable("draft", (Parcelable) Parcelable.class.cast(draft));
            } else {
                if (!Serializable.class.isAssignableFrom(Draft.class)) {
                    throw new UnsupportedOperationException(Draft.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                __result.putSerializable("draft", (Serializable) Serializable.class.cast(draft));
            }
        }
        if (this.arguments.containsKey("fileUri")) {
            Uri fileUri = (Uri) this.arguments.get("fileUri");
            // Android's Uri implements Parcelable, so this branch is taken for every Uri and the
            // Serializable fallback below is not reached.
            if (Parcelable.class.isAssignableFrom(Uri.class) || fileUri == null) {
                __result.putParcelable("fileUri", (Parcelable) Parcelable.class.cast(fileUri));
            } else {
                if (!Serializable.class.isAssignableFrom(Uri.class)) {
                    throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                __result.putSerializable("fileUri", (Serializable) Serializable.class.cast(fileUri));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return 2131361910;
    }

    public Draft getDraft() {
        return (Draft) this.arguments.get("draft");
    }

    public Uri getFileUri() {
        return (Uri) this.arguments.get("fileUri");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToTicketUploadExistingDraftAction that = (ToTicketUploadExistingDraftAction) object;
        // Each key is checked in two steps: equal presence, then equal values, with null matching
        // only null. The first difference returns false.
        if (this.arguments.containsKey("draft") != that.arguments.containsKey("draft")) {
            return false;
        }
        if (getDraft() != null) {
            if (!getDraft().equals(that.getDraft())) {
                return false;
            }
        } else if (that.getDraft() != null) {
            return false;
        }
        if (this.arguments.containsKey("fileUri") != that.arguments.containsKey("fileUri")) {
            return false;
        }
        if (getFileUri() != null) {
            if (!getFileUri().equals(that.getFileUri())) {
                return false;
            }
        } else if (that.getFileUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int draft;
        int fileUri2;
        if (getDraft() != null) {
            draft = getDraft().hashCode();
        } else {
            draft = 0;
        }
        // For a draft hash of 10 this gives (31 + 10) * 31 = 1271; a null draft gives 31 * 31 =
        // 961.
        int i = (31 + draft) * 31;
        if (getFileUri() != null) {
            fileUri2 = getFileUri().hashCode();
        } else {
            fileUri2 = 0;
        }
        // HashCombiner then mixes in the Uri hash, or 0 for a null Uri, together with the action
        // id.
        return HashCombiner.combine(i, fileUri2, 31, 2131361910);
    }

    @Override
    public String toString() {
        return "ActionToTicketUploadExistingDraft(actionId=2131361910){draft=" + getDraft() + ", fileUri=" + getFileUri() + "}";
    }
}
