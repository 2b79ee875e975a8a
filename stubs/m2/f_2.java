// Stand-in for FirebaseUI's page mapper: holds the parser.
package m2;

public final class f_2<T> {
    public final l2.a_2<T> a;

    public f_2(l2.a_2<T> parser) {
        a = parser;
    }
}
