/*
 * Declares two boolean comparisons of one ItemMatcher against another.
 */
package app.context3;

public interface ItemMatcher {
    boolean matchesContent(ItemMatcher itemMatcher);

    boolean matchesItem(ItemMatcher itemMatcher);
}
