// Stand-in for a combining flow: hands on its flow b.
package p9;

public final class m_2 implements d_2 {
    public final z0.j_2 a;
    public final d_2 b;

    public m_2(z0.j_2 other, d_2 upstream) {
        a = other;
        b = upstream;
    }

    @Override
    public Object a() {
        return b.a();
    }
}
