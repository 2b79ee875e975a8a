// Stand-in for FirebaseUI's paging adapter: while listening, reads the source's snapshots, parses and binds them, and reports load states.
package com.firebase.ui.database.paging;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import z0.d0_2;

public abstract class FirebaseRecyclerPagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DatabasePagingOptions<T> options;
    private final List<T> items = new ArrayList<>();
    private final List<e9.l_2> loadStateListeners = new ArrayList<>();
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

    public void addLoadStateListener(e9.l_2 listener) {
        loadStateListeners.add(listener);
    }

    public void startListening() {
        if (listening) {
            return;
        }
        listening = true;
        report(new d0_2.b_2(), new d0_2.c_2(false));
        items.clear();
        for (DataSnapshot snapshot : ((DatabasePagingSource) options.mData.getValue()).b()) {
            items.add(options.mParser.parseSnapshot(snapshot));
        }
        notifyDataSetChanged();
        report(new d0_2.c_2(true), new d0_2.c_2(true));
    }

    public void stopListening() {
        listening = false;
    }

    private void report(d0_2 refresh, d0_2 append) {
        for (e9.l_2 listener : loadStateListeners) {
            listener.m(new z0.o_2(refresh, append));
        }
    }
}
