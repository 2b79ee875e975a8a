package types;

/**
 * Tools of the card editor. The adapters dispatch on the ordinal: 1 image sticker, 2 text,
 * 4 filter, 5 emoji, 6 sticker, and the emoji categories at 7 to 15 in EmojiTypeAdapter's order.
 */
public enum ToolType {
    BRUSH, IMAGESTICKER, TEXT, ERASER, FILTER, EMOJI, STICKER,
    PEOPLE, NATURE, EMOTION, ANIMALS, PLACES, FOOD, FLAG, EVENT, TRANSPORTATION
}
