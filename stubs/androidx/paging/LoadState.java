// Stand-in for the paging library's load state: Error, Loading, or NotLoading (with whether the end was reached).
package androidx.paging;

public abstract class LoadState {
    public static final class Error extends LoadState {
    }

    public static final class Loading extends LoadState {
    }

    public static final class NotLoading extends LoadState {
        private final boolean endOfPaginationReached;

        public NotLoading(boolean endOfPaginationReached) {
            this.endOfPaginationReached = endOfPaginationReached;
        }

        public boolean getEndOfPaginationReached() {
            return endOfPaginationReached;
        }
    }
}
