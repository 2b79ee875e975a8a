// Stand-in for a flow: a() gives the value it hands on, pulled from its upstream.
package p9;

public interface d_2 {
    Object a();
}
