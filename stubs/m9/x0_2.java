// Stand-in for a coroutine job: holds the flow it shares.
package m9;

public final class x0_2 {
    public final p9.d_2 a;

    public x0_2(p9.d_2 block) {
        a = block;
    }
}
