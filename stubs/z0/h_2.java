// Stand-in for the paging library's cache operator: holds its scope.
package z0;

public final class h_2 {
    public final Object a;
    public final androidx.lifecycle.p_2 b;

    public h_2(Object continuation, androidx.lifecycle.p_2 scope) {
        a = continuation;
        b = scope;
    }
}
