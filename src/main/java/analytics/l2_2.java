package analytics;

/** Maps a pair of strings to a string. */
public interface l2_2 {
    String b(String first, String second);
}
