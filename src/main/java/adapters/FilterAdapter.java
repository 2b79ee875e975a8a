/*
 * A RecyclerView adapter that shows each string in filters as one bare TextView row. The row count
 * is the size of that list.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.FilterListener;

/** The designer's filter list (rvFilterView); no tool offers filters, so it holds none. */
public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilterListener listener;
    /**
     * Rows are read directly from this list. After it changes, the adapter must be notified, for
     * example with notifyDataSetChanged, before the list on screen refreshes.
     */
    public final List<String> filters = new ArrayList<>();

    public FilterAdapter(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The subclass is anonymous because RecyclerView.ViewHolder is abstract. No layout params
        // are set, so the layout manager applies its defaults.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(filters.get(position));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}
