/*
 * Maps the integers 1 through 13 to fixed notification type key strings.
 */
package app.feature.notification;

public final class NotificationTypeNames {
   /**
    * Each case returns its own literal; for example, typeKey(3) returns "deepLink" and typeKey(13)
    * returns "unknown".
    */
   public static String typeKey(int s) {
      String key;
      switch(s) {
         case 1:
            key = "wantedMatch";
            break;
         case 2:
            key = "sold";
            break;
         case 3:
            key = "deepLink";
            break;
         case 4:
            key = "shareReminder";
            break;
         case 5:
            key = "ticketRaffle";
            break;
         case 6:
            key = "followRequestSent";
            break;
         case 7:
            key = "followRequestAccepted";
            break;
         case 8:
            key = "followAutoAccepted";
            break;
         case 9:
            key = "inviteToSocial";
            break;
         case 10:
            key = "cart";
            break;
         case 11:
            key = "notificationInboxMessage";
            break;
         case 12:
            key = "MyTickets";
            break;
         case 13:
            key = "unknown";
            break;
         default:
            // Any value outside 1 through 13, including 0 and negatives, ends here, and throw null
            // raises a NullPointerException.
            throw null;
      }

      return key;
   }
}
