package fontdata;

import java.util.ArrayList;
import java.util.List;

/** The shared list of the designer's fonts, filled by CardDesigningActivity. */
public final class FontCatalog {
    public static FontCatalog instance;
    public final List<Object> items = new ArrayList<>();

    public FontCatalog(int kind) {
    }
}
