package types;

/** The kind of item placed on the editor canvas; it picks the item's layout. */
public enum EditorMode {
    TEXT, EMOJI, IMAGE
}
