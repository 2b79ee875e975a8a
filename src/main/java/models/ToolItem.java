package models;

import types.ToolType;

/** A row of the main tool list or the emoji categories. */
public class ToolItem {
    public final String mToolName;
    public final int mToolIcon;
    public final ToolType mToolType;

    public ToolItem(String name, int icon, ToolType type) {
        this.mToolName = name;
        this.mToolIcon = icon;
        this.mToolType = type;
    }
}
