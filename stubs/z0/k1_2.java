// Stand-in for the paging library's config.
package z0;

public final class k1_2 {
}
