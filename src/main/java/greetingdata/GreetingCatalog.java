package greetingdata;

import java.util.ArrayList;
import java.util.List;

/** The shared list of greeting categories, filled by GreetingsFragment. */
public final class GreetingCatalog {
    public static GreetingCatalog instance;
    public final List<Object> items = new ArrayList<>();

    public GreetingCatalog(int kind) {
    }
}
