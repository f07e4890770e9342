/*
 * Value holder for a list of modifier hash codes and a weak reference to children, with equality
 * and hashing over both fields.
 */
package norlavo.render;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ComposeNodeData {
    public final ArrayList modifierHashCodes;
    public final WeakReference childrenRef;

    public ComposeNodeData(ArrayList arrayList, WeakReference weakReference) {
        this.modifierHashCodes = arrayList;
        this.childrenRef = weakReference;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeNodeData)) {
            return false;
        }
        ComposeNodeData composeNodeData = (ComposeNodeData) obj;
        // WeakReference does not override equals, so two instances match only when they share the
        // very same reference object, not merely the same referent.
        return this.modifierHashCodes.equals(composeNodeData.modifierHashCodes) && this.childrenRef.equals(composeNodeData.childrenRef);
    }

    public final int hashCode() {
        // The hash is 31 times the list hash plus the reference's identity hash, using the same
        // two fields that equals compares.
        return this.childrenRef.hashCode() + (this.modifierHashCodes.hashCode() * 31);
    }

    public final String toString() {
        return "ComposeNodeData(modifierHashCodes=" + this.modifierHashCodes + ", childrenRef=" + this.childrenRef + ")";
    }
}
