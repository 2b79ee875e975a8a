// Stand-in for FirebaseUI's default snapshot diff callback: holds the parser.
package com.firebase.ui.database.paging;

import com.firebase.ui.database.SnapshotParser;

public final class DefaultSnapshotDiffCallback<T> {
    public final SnapshotParser<T> mParser;

    public DefaultSnapshotDiffCallback(SnapshotParser<T> parser) {
        mParser = parser;
    }
}
