package models;

import enums.ToolType2;

/** A row of the text tool list. */
public class ToolItem2 {
    public final String mToolNameT;
    public final int mToolIconT;
    public final ToolType2 mToolTypeT;

    public ToolItem2(String name, int icon, ToolType2 type) {
        this.mToolNameT = name;
        this.mToolIconT = icon;
        this.mToolTypeT = type;
    }
}
