// Stand-in for Glide's request options: the transformation (m) and the placeholder resource (n).
package d2;

public abstract class a_2 {
    public u1.h_2 m;
    public int n;

    public a_2 p(u1.h_2 transformation) {
        m = transformation;
        return this;
    }

    public a_2 i(int placeholder) {
        n = placeholder;
        return this;
    }
}
