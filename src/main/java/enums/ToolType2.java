package enums;

/** Text tools; ToolAdapter dispatches on the ordinal in this order. */
public enum ToolType2 {
    ToolReplace, TextSize, TextAlign, TextColor, TextFont
}
