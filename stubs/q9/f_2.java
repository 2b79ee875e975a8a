// Stand-in for a coroutines channel flow: a flow that carries its own buffer, overflow policy and context.
package q9;

public abstract class f_2 {
    public y8.f_2 o;
    public int p;
    public o9.d_2 q;

    public abstract p9.d_2 g();
}
