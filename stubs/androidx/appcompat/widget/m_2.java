// Stand-in for an obfuscated library holder, used as an activity tracker's pause state: o is the pending pause task, p the tracker.
package androidx.appcompat.widget;

public final class m_2 {
    public Runnable o;
    public final Object p;

    public m_2(Object tracker) {
        this.p = tracker;
    }
}
