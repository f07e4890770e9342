/*
 * Navigation directions that carry one non-null DocumentType under the key documentType. The
 * constructor stores it in the arguments map and getArguments turns that map into a Bundle.
 * equals, hashCode and toString all read it back through getDocumentType together with the fixed
 * action id.
 */
package app.kyc.documenttype;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToOneSideDocumentArgs implements NavDirections {
    public final HashMap arguments;

    public ActionToOneSideDocumentArgs(DocumentType documentType) {
        this.arguments = new HashMap();
        // A null type is rejected here, so through this constructor the map always holds a
        // non-null documentType.
        if (documentType == null) {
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
            // The branch depends on DocumentType's declared interfaces, not on the instance.
            // Parcelable types go through putParcelable. Otherwise a Serializable type, which
            // includes any enum, goes through putSerializable, and a type that is neither makes
            // this throw UnsupportedOperationException.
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
        return R.id.action_to_one_side_document_args_id;
    }

    public final DocumentType getDocumentType() {
        return (DocumentType)this.arguments.get("documentType");
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(object != null && this.getClass() == object.getClass()) {
            ActionToOneSideDocumentArgs other = (ActionToOneSideDocumentArgs)object;
            // Two instances differ if only one has the key; otherwise they are equal when both
            // types are null or the types are equal.
            if(this.arguments.containsKey("documentType") != other.arguments.containsKey("documentType")) {
                return false;
            } else if(this.getDocumentType() != null) {
              return this.getDocumentType().equals(other.getDocumentType());
            } else if(other.getDocumentType() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int typeHash;
        if(this.getDocumentType() != null) {
            typeHash = this.getDocumentType().hashCode();
        } else {
            typeHash = 0;
        }

        // Combines the type's hash with the action id: a type hash of 10 gives (31 + 10) * 31 + id
        // = 1271 + id.
        return (31 + typeHash) * 31 + R.id.action_to_one_side_document_args_id;
    }

    @Override
    public final String toString() {
        return "ActionToOneSideDocumentFragment(actionId=" + this.getActionId() + "){documentType=" + this.getDocumentType() + "}";
    }
}
