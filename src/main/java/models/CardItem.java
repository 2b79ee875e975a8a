package models;

/**
 * One card of a category, as stored under cards/<key>/Fill/<id> in the database.
 */
public class CardItem {
    private String frameUrl;

    public CardItem() {
    }

    public String getFrameUrl() {
        return frameUrl;
    }
}
