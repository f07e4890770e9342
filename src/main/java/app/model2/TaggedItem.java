/*
 * Item info extended with a tag, its label and a tag count.
 */
package app.model2;

public interface TaggedItem extends ItemInfo {
    int getTagCount();
    String getTag();

    String getTagLabel();
}
