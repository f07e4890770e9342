/*
 * Read-only view of an item's label, size and name.
 */
package app.model2;

public interface ItemInfo {
    String getLabel();

    int getSize();

    String getName();
}
