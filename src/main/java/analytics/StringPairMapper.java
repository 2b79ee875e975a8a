package analytics;

/** Maps a pair of strings to a string. */
public interface StringPairMapper {
    String map(String first, String second);
}
