// Stand-in for a flow's sharing start policy.
package p9;

public final class j0_2 {
}
