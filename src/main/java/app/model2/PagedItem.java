/*
 * Item info extended with current and next page tokens and a page index.
 */
package app.model2;

public interface PagedItem extends ItemInfo {
    String getPageToken();

    String getNextToken();

    int getPageIndex();
}
