/*
 * Receives a picked Uri, reads its size through the activity's content resolver and hands both to
 * the view model as a TicketsEvent.ImportFile. A null Uri, a null resolver or a null cursor ends
 * the call quietly with no event sent. Unit is returned in each case that completes.
 */
package app.tickets.root;

import android.app.Activity;

import android.content.ContentResolver;

import android.database.Cursor;

import android.net.Uri;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResolveFileSizeCallback implements Function1 {
    public final TicketsRootViewModel viewModel;
    public final Activity listener;

    public ResolveFileSizeCallback(Activity activity, TicketsRootViewModel ticketsRootViewModel) {
        this.listener = activity;
        this.viewModel = ticketsRootViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        TicketsRootViewModel ticketsRootViewModel = this.viewModel;
        if (uri != null) {
            ContentResolver contentResolver = this.listener.getContentResolver();
            if (contentResolver != null) {
                Cursor cursorQuery = contentResolver.query(uri, null, null, null, null);
                if (cursorQuery != null) {
                    try {
                        cursorQuery.moveToFirst();
                        // The column is looked up by name, which works because the null projection
                        // asks the provider for all of its columns, including _size.
                        long size = cursorQuery.getLong(cursorQuery.getColumnIndex("_size"));
                        ticketsRootViewModel.handleAction(new TicketsEvent.ImportFile(uri, size));
                    } catch (Throwable th) {
                        // close the cursor, then rethrow the original failure
                        CloseableKt.closeFinally(cursorQuery, th);
                        throw th;
                    }
                    // Reached only when the try body completes normally; on the failure path,
                    // closeFinally has already closed the cursor before the rethrow.
                    cursorQuery.close();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
