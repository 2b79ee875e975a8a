// Stand-in for a shrunk list holder: the designer's font list, filled by CardDesigningActivity.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class b0_2 {
    public static b0_2 q;
    public final List<Object> p = new ArrayList<>();

    public b0_2(int kind) {
    }
}
