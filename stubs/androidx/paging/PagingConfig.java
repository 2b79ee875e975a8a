// Stand-in for the paging library's config.
package androidx.paging;

public final class PagingConfig {
}
