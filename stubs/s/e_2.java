// Stand-in for ConstraintLayout's solver container (obfuscated name): a widget holding others, r() its width, k() its height.
package s;

public class e_2 extends d_2 {
    public int r() {
        return W;
    }

    public int k() {
        return X;
    }
}
