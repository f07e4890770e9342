/*
 * Navigation directions for the two-sided document step, holding a single non-null DocumentType in
 * the arguments map under documentType. getArguments writes it into a Bundle, and equality,
 * hashing and toString go through getDocumentType plus this action's id.
 */
package app.kyc.documenttype;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToTwoSidesDocumentArgs implements NavDirections {
    public final HashMap arguments;

    public ActionToTwoSidesDocumentArgs(DocumentType documentType) {
        this.arguments = new HashMap();
        // Null is refused up front, so a map filled by this constructor never maps documentType to
        // null.
        if(documentType == null) {
            throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("documentType", documentType);
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if(this.arguments.containsKey("documentType")) {
            DocumentType documentType = (DocumentType)this.arguments.get("documentType");
            // The check is on the DocumentType class itself. If it implements Parcelable, the
            // value is stored with putParcelable; if not, it must be Serializable (an enum
            // qualifies) and is stored with putSerializable, else UnsupportedOperationException is
            // thrown.
            if(Parcelable.class.isAssignableFrom(DocumentType.class) || documentType == null) {
                bundle.putParcelable("documentType", Parcelable.class.cast(documentType));
            } else {
                if(!Serializable.class.isAssignableFrom(DocumentType.class)) {
                    throw new UnsupportedOperationException(DocumentType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("documentType", Serializable.class.cast(documentType));
            }
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_two_sides_document_args_id;
    }

    public final DocumentType getDocumentType() {
        return (DocumentType)this.arguments.get("documentType");
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        else if(object != null && this.getClass() == object.getClass()) {
            ActionToTwoSidesDocumentArgs other = (ActionToTwoSidesDocumentArgs)object;
            // Presence of the key must match first. After that, a non-null type must equal the
            // other's, and a null type requires the other to be null too.
            if(this.arguments.containsKey("documentType") != other.arguments.containsKey("documentType")) {
                return false;
            } else if(this.getDocumentType() != null) {
                if(!this.getDocumentType().equals(other.getDocumentType())) {
                    return false;
                }
            }
            else if(other.getDocumentType() != null) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int b;
        if(this.getDocumentType() != null) {
            b = this.getDocumentType().hashCode();
        } else {
            b = 0;
        }

        // A missing or null type contributes 0, giving 31 * 31 + id = 961 + id.
        return (31 + b) * 31 + R.id.action_to_two_sides_document_args_id;
    }

    @Override
    public final String toString() {
        return "ActionToTwoSidesDocumentFragment(actionId=" + this.getActionId() + "){documentType=" + this.getDocumentType() + "}";
    }
}
