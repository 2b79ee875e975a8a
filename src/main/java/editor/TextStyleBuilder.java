package editor;

import java.util.HashMap;
import java.util.Map;

/** The style of a new text item: size in sp (Float), typeface (Typeface) and colour (Integer). */
public class TextStyleBuilder {
    public final Map<TextStyle, Object> values = new HashMap<>();

    public enum TextStyle {
        SIZE, FONT_FAMILY, COLOR
    }
}
