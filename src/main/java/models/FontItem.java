package models;

/** A font entry: display name and type (a built-in style label or an asset path). */
public class FontItem {
    private final String mFontName;
    private final String mFontType;

    public FontItem(String name, String type) {
        this.mFontName = name;
        this.mFontType = type;
    }

    public String getmFontName() {
        return mFontName;
    }

    public String getmFontType() {
        return mFontType;
    }
}
