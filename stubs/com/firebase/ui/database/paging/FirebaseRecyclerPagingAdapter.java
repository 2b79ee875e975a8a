// Stand-in for FirebaseUI's paging adapter: while listening, reads the source's snapshots, parses and binds them, and reports load states.
package com.firebase.ui.database.paging;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Unlike FirebaseUI, which loads pages on demand through the Paging library, this adapter parses
 * and binds every snapshot the source gives, synchronously, inside one startListening call.
 */
public abstract class FirebaseRecyclerPagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DatabasePagingOptions<T> options;
    private final List<T> items = new ArrayList<>();
    private final List<Function1> loadStateListeners = new ArrayList<>();
    private boolean listening;

    public FirebaseRecyclerPagingAdapter(DatabasePagingOptions<T> options) {
        this.options = options;
    }

    public abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addLoadStateListener(Function1 listener) {
        loadStateListeners.add(listener);
    }

    public void startListening() {
        if (listening) {
            return;
        }
        listening = true;
        report(new LoadState.Loading(), new LoadState.NotLoading(false));
        items.clear();
        for (DataSnapshot snapshot : ((DatabasePagingSource) options.mData.getValue()).b()) {
            items.add(options.mParser.parseSnapshot(snapshot));
        }
        notifyDataSetChanged();
        report(new LoadState.NotLoading(true), new LoadState.NotLoading(true));
    }

    public void stopListening() {
        listening = false;
    }

    private void report(LoadState refresh, LoadState append) {
        for (Function1 listener : loadStateListeners) {
            listener.invoke(new CombinedLoadStates(refresh, append));
        }
    }
}
