/*
 * Marker holder that implements EventRowMarker and has a default tag of zero.
 */
package app.sell.transferfirst;

import app.data.EventRowMarker;

public final class Tags implements EventRowMarker {

	public static final int TAG_DEFAULT = 0;

}
