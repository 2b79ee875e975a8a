package d2;

/** String helper: the two texts joined. */
public final class e_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
