package android.support.v4.media;

/** String helper: a builder that starts with the given text. */
public final class d_2 {
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
