// Stand-in for the paging library's combined load states: only refresh and append.
package androidx.paging;

public final class CombinedLoadStates {
    private final LoadState refresh;
    private final LoadState append;

    public CombinedLoadStates(LoadState refresh, LoadState append) {
        this.refresh = refresh;
        this.append = append;
    }

    public LoadState getRefresh() {
        return refresh;
    }

    public LoadState getAppend() {
        return append;
    }
}
