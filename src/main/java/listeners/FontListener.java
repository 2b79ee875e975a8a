package listeners;

/** Marks the host of an editor list (CardDesigningActivity); the adapters cast it to the activity. */
public interface FontListener {
}
