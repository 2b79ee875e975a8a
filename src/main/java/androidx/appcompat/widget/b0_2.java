package androidx.appcompat.widget;

/** String helper: the text with the number after it. */
public final class b0_2 {
    public static String a(String text, int number) {
        return text + number;
    }
}
