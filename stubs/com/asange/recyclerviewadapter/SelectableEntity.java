/* Stand-in for asange's recyclerview adapter's selectable-item interface (not served here): an item that can be selected in a list. */
package com.asange.recyclerviewadapter;

public interface SelectableEntity {
    boolean isItemSelected();

    void setItemSelect(boolean select);

    void toggleItemSelect();
}
