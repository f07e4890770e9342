/*
 * Item info extended with a link's text, URL, rel and type.
 */
package app.model2;

public interface LinkedItem extends ItemInfo {
    String getLinkText();

    String getLinkUrl();

    String getLinkRel();

    String getLinkType();
}
