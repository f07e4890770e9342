/*
 * Turns an android.net.Uri into a path-relative string of path, then "?" and the encoded query if
 * present, then "#" and the encoded fragment if present. Scheme and authority are left out.
 */
package editlisting;

import android.net.Uri;

public final class UriFormatter {

   public static final int stable = 0;

   /**
    * For a path /a/b, query x=1 and fragment top, the result is "/a/b?x=1#top". getPath returns
    * the decoded path, while the query and fragment stay in their encoded form.
    */
   public static final String toFullString(final Uri uri) {
      final StringBuilder sb = new StringBuilder();
      sb.append(uri.getPath());
      // A null check skips the separator too, so a URI with no query produces no stray "?". An
      // empty query is not null, though, and still yields "?".
      if (uri.getEncodedQuery() != null) {
         sb.append("?");
         sb.append(uri.getEncodedQuery());
      }
      if (uri.getEncodedFragment() != null) {
         sb.append("#");
         sb.append(uri.getEncodedFragment());
      }
      return sb.toString();
   }
}
