/*
 * Describes a navigation action to R.id.action_to_ticketUpload that carries one String argument,
 * uploadFileFromUri, held in a HashMap and copied into a Bundle by getArguments. equals and
 * hashCode depend only on that argument plus the fixed action id, so equal instances hash alike.
 */
package app.feature.upload;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToTicketUpload implements NavDirections {
   public final HashMap args = new HashMap();

   public ActionToTicketUpload(String fileFromUri) {
      // The key is always stored, even for a null URI, because HashMap accepts null values.
      this.args.put("uploadFileFromUri", fileFromUri);
   }

   @Override
   public final int getActionId() {
      return R.id.action_to_ticketUpload;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else {
         notEqual: {
            if (other != null) {
               Class otherClass = other.getClass();
               if (ActionToTicketUpload.class == otherClass) {
                  ActionToTicketUpload that = (ActionToTicketUpload)other;
                  HashMap args = this.args;
                  // Both maps must agree on whether the key is present before their values are
                  // compared.
                  boolean hasArgument = args.containsKey("uploadFileFromUri");
                  HashMap otherArgs = that.args;
                  if (hasArgument != otherArgs.containsKey("uploadFileFromUri")) {
                     break notEqual;
                  }

                  String uri = this.getUploadFileFromUri();
                  String otherUri = that.getUploadFileFromUri();
                  // Two null URIs count as equal; a null URI and a non-null URI do not.
                  if (uri != null) {
                     if (uri.equals(otherUri)) {
                        return result;
                     }
                  } else {
                     if (otherUri == null) {
                        return result;
                     }
                  }
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      HashMap args = this.args;
      if (args.containsKey("uploadFileFromUri")) {
         String uri = (String)args.get("uploadFileFromUri");
         // A null URI is still put under the key, so the Bundle then holds the key with a null
         // value.
         bundle.putString("uploadFileFromUri", uri);
      }

      return bundle;
   }

   public final String getUploadFileFromUri() {
      return (String)this.args.get("uploadFileFromUri");
   }

   @Override
   public final int hashCode() {
      int uriHash;
      if (this.getUploadFileFromUri() != null) {
         uriHash = this.getUploadFileFromUri().hashCode();
      } else {
         uriHash = 0;
      }

      // Example: with a null URI, uriHash is 0 and the result is 31 * 31 plus the action id, that
      // is 961 plus the id.
      return (31 + uriHash) * 31 + getActionId();
   }

   @Override
   public final String toString() {
      return "ActionToTicketUpload(actionId=2131361909){uploadFileFromUri=" + this.getUploadFileFromUri() + "}";
   }
}
