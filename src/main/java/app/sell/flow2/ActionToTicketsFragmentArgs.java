/*
 * Describes one navigation action, identified by R.id.action_to_tickets_fragment_args_id, whose
 * arguments live in a map keyed by name. getArguments turns the map into a Bundle: it stores the
 * ticket id as Parcelable or Serializable according to the ID class and fills absent booleans with
 * false. equals, hashCode and toString all read the same three keys through the getters.
 */
package app.sell.flow2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToTicketsFragmentArgs implements NavDirections {
   /**
    * The keys read are ticketId, transferFirstTickets and talriTroTickets. Values are cast on
    * read, so a value of the wrong type for a key fails with ClassCastException.
    */
   public final HashMap arguments = new HashMap<>();

   @Override
   public final int getActionId() {
      return R.id.action_to_tickets_fragment_args_id;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      HashMap arguments = this.arguments;
      if (arguments.containsKey("ticketId")) {
         ID ticketId = (ID) arguments.get("ticketId");
         // The choice rests on the ID class, not the value, and a null ticketId always goes to
         // putParcelable, which stores null.
         if (!Parcelable.class.isAssignableFrom(ID.class) && ticketId != null) {
            if (Serializable.class.isAssignableFrom(ID.class)) {
               bundle.putSerializable("ticketId", Serializable.class.cast(ticketId));
            } else {
               // Reached only when ID is neither Parcelable nor Serializable, so every call with a
               // non-null ticketId throws.
               StringBuilder message = new StringBuilder();
               message.append(ID.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }
         } else {
            bundle.putParcelable("ticketId", Parcelable.class.cast(ticketId));
         }
      } else {
         // An absent ticketId still writes the key with a null value, so the bundle always
         // contains the key.
         bundle.putSerializable("ticketId", null);
      }

      if (arguments.containsKey("transferFirstTickets")) {
         bundle.putBoolean("transferFirstTickets", (Boolean) arguments.get("transferFirstTickets"));
      } else {
         bundle.putBoolean("transferFirstTickets", false);
      }

      if (arguments.containsKey("talriTroTickets")) {
         bundle.putBoolean("talriTroTickets", (Boolean) arguments.get("talriTroTickets"));
      } else {
         bundle.putBoolean("talriTroTickets", false);
      }

      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ActionToTicketsFragmentArgs.class == other.getClass()) {
         ActionToTicketsFragmentArgs that = (ActionToTicketsFragmentArgs) other;
         HashMap arguments = this.arguments;
         // Key presence is compared before values, so an absent key and a key mapped to null are
         // not equal.
         if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
            return false;
         } else if (this.getTicketId() != null ? this.getTicketId().equals(that.getTicketId()) : that.getTicketId() == null) {
            if (arguments.containsKey("transferFirstTickets") != that.arguments.containsKey("transferFirstTickets")) {
               return false;
            } else if (this.getTransferFirstTickets() != that.getTransferFirstTickets()) {
               return false;
            } else if (arguments.containsKey("talriTroTickets") != that.arguments.containsKey("talriTroTickets")) {
               return false;
            } else {
               return this.getTalriTroTickets() == that.getTalriTroTickets();
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public final boolean getTalriTroTickets() {
      return (Boolean) this.arguments.get("talriTroTickets");
   }

   public final ID getTicketId() {
      return (ID) this.arguments.get("ticketId");
   }

   public final boolean getTransferFirstTickets() {
      return (Boolean) this.arguments.get("transferFirstTickets");
   }

   @Override
   public final int hashCode() {
      int ticketIdHash = 0;
      if (this.getTicketId() != null) {
         ticketIdHash = this.getTicketId().hashCode();
      }

      int transferFirst;
      if (this.getTransferFirstTickets()) {
         transferFirst = 1;
      } else {
         transferFirst = 0;
      }

      int talriTro;
      if (this.getTalriTroTickets()) {
         talriTro = 1;
      } else {
         talriTro = 0;
      }

      // Java int arithmetic wraps on overflow. Example: a null ticketId, transferFirst true and
      // talriTro false give ((0+31)*31+1)*31+0 = 29822, times 31 is 924482, plus the action id.
      return (((ticketIdHash + 31) * 31 + transferFirst) * 31 + talriTro) * 31 + R.id.action_to_tickets_fragment_args_id;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces text like ActionToTicketsFragment(actionId=N){ticketId=...,
      // transferFirstTickets=..., talriTroTickets=...} from the getters.
      builder.append("ActionToTicketsFragment(actionId=");
      builder.append(R.id.action_to_tickets_fragment_args_id);
      builder.append("){");
      builder.append("ticketId=");
      builder.append(this.getTicketId());
      builder.append(", transferFirstTickets=");
      builder.append(this.getTransferFirstTickets());
      builder.append(", talriTroTickets=");
      builder.append(this.getTalriTroTickets());
      builder.append("}");
      return builder.toString();
   }
}
