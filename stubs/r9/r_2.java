// Stand-in for a coroutines operator token that a shared flow is started with.
package r9;

public final class r_2 {
}
