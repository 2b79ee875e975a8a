package models;

/** A greeting category: its title and the drawable shown for it. */
public class GalleryItem {
    private final String gfTitle;
    private final int gfImageResId;

    public GalleryItem(String title, int imageResId) {
        this.gfTitle = title;
        this.gfImageResId = imageResId;
    }

    public String getGfTitle() {
        return gfTitle;
    }

    public int getGfImageResId() {
        return gfImageResId;
    }
}
