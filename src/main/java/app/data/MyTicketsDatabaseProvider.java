/*
 * Implements Provider2 for MyTicketsDatabase; its get returns null and builds no database.
 */
package app.data;

import app.di.runtime.Provider2;

import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase;

public final class MyTicketsDatabaseProvider implements Provider2<MyTicketsDatabase> {
	public MyTicketsDatabase get() { return null; }
}
