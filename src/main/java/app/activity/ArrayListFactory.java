/*
 * Returns a new empty ArrayList from each b() call, so callers never share one list.
 */
package app.activity;

import java.util.ArrayList;

import pd.o_2;

public final class ArrayListFactory implements o_2 {

	public static final int KIND = 0;
	
	@Override public Object b() {
		return new ArrayList<Object>();
	}
}
