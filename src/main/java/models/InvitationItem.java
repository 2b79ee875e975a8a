package models;

/** An invitation category: its title and the drawable shown for it. */
public class InvitationItem {
    private final String ifTitle;
    private final int ifImageResId;

    public InvitationItem(String title, int imageResId) {
        this.ifTitle = title;
        this.ifImageResId = imageResId;
    }

    public String getIfTitle() {
        return ifTitle;
    }

    public int getIfImageResId() {
        return ifImageResId;
    }
}
