/*
 * Performs a single GET to the stored URL with redirect following turned off and returns the
 * Location header of a 301 or 302 reply. Every other status throws, and try-with-resources closes
 * the response on both paths.
 */
package app.http.redirect;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.concurrent.Callable;

public final class RedirectLocationCall implements Callable {
   public final HttpClientProvider client;
   public final String url;

   public RedirectLocationCall(HttpClientProvider client, String url) {
      this.client = client;
      this.url = url;
   }

   @Override
   public final Object call() throws Exception {
      // Redirects are not followed so the Location header of the redirect response can be returned.
      OkHttpClient.Builder builder = this.client.getOkHttpClient().newBuilder();
      // Only redirect following changes; the derived client keeps the provider client's other
      // settings.
      builder.followRedirects(false);
      OkHttpClient noRedirectClient = builder.build();
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(this.url);
      requestBuilder.get();
      try (Response response = noRedirectClient.newCall(requestBuilder.build()).execute()) {
         int code = response.code();
         // A 307, 308 or 200 also throws here.
         if (code != 301 && code != 302) {
            throw new Exception("No successful call");
         }
         // Yields null when the reply has no Location header.
         return response.headers().get("Location");
      }
   }
}
