/*
 * Lets a list item compare itself with another item for sameness and equal content, and produce a
 * change payload.
 */
package app.list.items;

import org.jetbrains.annotations.NotNull;

public interface DiffItem {
    Object getChangePayload(@NotNull DiffItem diffItem);

    boolean hasSameContentWith(@NotNull DiffItem diffItem);

    boolean sameWith(@NotNull DiffItem diffItem);
}
