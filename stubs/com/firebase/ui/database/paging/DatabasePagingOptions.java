// Stand-in for FirebaseUI's paging options: the paging data, parser, diff callback and lifecycle owner.
package com.firebase.ui.database.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.firebase.ui.database.SnapshotParser;

public final class DatabasePagingOptions<T> {
    public final LiveData<?> mData;
    public final SnapshotParser<T> mParser;
    public final DefaultSnapshotDiffCallback<T> mDiffCallback;
    public final LifecycleOwner mOwner;
    public final Object e;

    public DatabasePagingOptions(LiveData<?> data, SnapshotParser<T> parser, DefaultSnapshotDiffCallback<T> diffCallback, LifecycleOwner owner, Object e) {
        mData = data;
        mParser = parser;
        mDiffCallback = diffCallback;
        mOwner = owner;
        this.e = e;
    }
}
