/*
 * Returns a new empty TreeMap from each b() call. It has no comparator, so keys use natural
 * ordering.
 */
package app.collections2;

import java.util.TreeMap;

import pd.o_2;

public final class TreeMapFactory implements o_2 {

	public static final int KIND = 0;
 	
 	@Override public Object b() {
		return new TreeMap<Object, Object>();
	}
}
