/*
 * Navigation arguments for the two-sided document screen, storing a single required DocumentType
 * in a map under documentType. fromBundle checks and copies the value from a Bundle, and
 * getDocumentType returns it. Equality, hashing and the string form depend only on that entry.
 */
package verification;

import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;

import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class TwoSidesDocumentFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TwoSidesDocumentFragmentArgs fromBundle(Bundle bundle) {
        TwoSidesDocumentFragmentArgs twoSidesDocumentFragmentArgs = new TwoSidesDocumentFragmentArgs();
        // Without the key, construction stops here with IllegalArgumentException.
        if (!BundleHelper.containsClassKey(bundle, TwoSidesDocumentFragmentArgs.class, "documentType")) {
            throw new IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue");
        }
        // Passes for any DocumentType that is Parcelable or Serializable, which includes every
        // Java enum. Otherwise it throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(DocumentType.class) && !Serializable.class.isAssignableFrom(DocumentType.class)) {
            throw new UnsupportedOperationException(DocumentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        DocumentType documentType = (DocumentType) bundle.get("documentType");
        // A stored null is treated like a bad argument, so a returned instance always carries a
        // non-null type.
        if (documentType != null) {
            twoSidesDocumentFragmentArgs.arguments.put("documentType", documentType);
            return twoSidesDocumentFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
    }

    public final DocumentType getDocumentType() {
        return (DocumentType) this.arguments.get("documentType");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TwoSidesDocumentFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TwoSidesDocumentFragmentArgs twoSidesDocumentFragmentArgs = (TwoSidesDocumentFragmentArgs) obj;
        // Presence of the key is compared first. Two empty instances are equal, while an empty one
        // never equals a filled one.
        if (this.arguments.containsKey("documentType") != twoSidesDocumentFragmentArgs.arguments.containsKey("documentType")) {
            return false;
        }
        return getDocumentType() == null ? twoSidesDocumentFragmentArgs.getDocumentType() == null : getDocumentType().equals(twoSidesDocumentFragmentArgs.getDocumentType());
    }

    public final int hashCode() {
        // For example, an empty instance gives 31 + 0 = 31; otherwise the result is 31 plus the
        // type's hashCode.
        return 31 + (getDocumentType() != null ? getDocumentType().hashCode() : 0);
    }

    public final String toString() {
        return "TwoSidesDocumentFragmentArgs{documentType=" + getDocumentType() + "}";
    }
}
