/*
 * Item info extended with a title and an integer count.
 */
package app.model2;

public interface NamedItem extends ItemInfo {
    String getTitle();
    int getCount();
}
