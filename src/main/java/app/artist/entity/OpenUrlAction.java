/*
 * Opens a social link by starting an ACTION_VIEW intent for the link's url from the stored
 * context. It returns Unit whether or not any app handled the intent.
 */
package app.artist.entity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUrlAction implements Function0 {
    public final Context context;
    public final ArtistSocialsViewModel.SocialLink link;

    public OpenUrlAction(Context context, ArtistSocialsViewModel.SocialLink link) {
        super();
        this.context = context;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        try {
            // Only ActivityNotFoundException is caught here; any other exception from parsing or
            // startActivity reaches the caller.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
        } catch (ActivityNotFoundException ignored) {
            // No app can open the link; nothing to do.
        }
        return Unit.INSTANCE;
    }
}
