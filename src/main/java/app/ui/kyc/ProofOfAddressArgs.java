/*
 * Navigation directions for the proof-of-address action, carrying an optional document type in a
 * map under the key "documentType". getArguments turns the map into a Bundle and puts
 * DocumentType.ProofOfAddress when no entry is stored; getActionId supplies the action id. equals,
 * hashCode and toString work from the stored type and the action id.
 */
package app.ui.kyc;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ProofOfAddressArgs implements NavDirections {
  /**
   * Only the documentType key is read. Whether the key is present matters apart from its value,
   * both in getArguments and in equals.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("documentType")) {
      DocumentType documentType = (DocumentType) arguments.get("documentType");
      // The test is on the class, not the value, so a null value takes the Parcelable branch and
      // is stored as a null parcelable. A non-null value goes to putSerializable when DocumentType
      // is not Parcelable but is Serializable.
      if (Parcelable.class.isAssignableFrom(DocumentType.class) || documentType == null) {
        __result.putParcelable("documentType", Parcelable.class.cast(documentType));
      } else if (Serializable.class.isAssignableFrom(DocumentType.class)) {
        __result.putSerializable("documentType", Serializable.class.cast(documentType));
      } else {
        throw new UnsupportedOperationException(DocumentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key falls back to ProofOfAddress, while an explicit null stays null.
      __result.putSerializable("documentType", DocumentType.ProofOfAddress);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.proof_of_address_args_id;
  }

  public final DocumentType getDocumentType() {
    return (DocumentType) arguments.get("documentType");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProofOfAddressArgs that = (ProofOfAddressArgs) object;
    // An absent key and a key mapped to null count as different here, though getDocumentType
    // returns null for both.
    if (arguments.containsKey("documentType") != that.arguments.containsKey("documentType")) {
      return false;
    }
    if (getDocumentType() != null ? !getDocumentType().equals(that.getDocumentType()) : that.getDocumentType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the document type and getActionId(). An absent key and a null value hash alike, which keeps equal
    // objects hashing equally.
    return (31 + (getDocumentType() != null ? getDocumentType().hashCode() : 0)) * 31 + getActionId();
  }

  @Override
  public final String toString() {
    return "ActionToProofOfAddress(actionId=" + getActionId() + "){"
        + "documentType=" + getDocumentType()
        + "}";
  }
}
