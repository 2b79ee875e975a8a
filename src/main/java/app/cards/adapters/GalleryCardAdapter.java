/*
 * Shows gallery items as title-and-image cards in a RecyclerView and narrows them by a title
 * search. The adapter keeps two lists: visibleItems, which binding and counting read, and
 * fullList, a copy taken at construction that every search runs against. getFilter returns a
 * GalleryCardFilter whose worker step builds the matches from fullList and whose publish step
 * swaps them into visibleItems and redraws. Each bound image gets a CategoryClickListener built
 * with this adapter and the row's position.
 */
package app.cards.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import models.GalleryItem;

public class GalleryCardAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * The list handed to the constructor, not a copy, so filtering clears and refills the caller's
     * list in place.
     */
    public List<GalleryItem> visibleItems;
    /**
     * Snapshot of the starting items that nothing here changes afterwards, so a cleared
     * visibleItems can always be rebuilt from it.
     */
    public ArrayList<GalleryItem> fullList = new ArrayList<>();
    public Context context;

    public GalleryCardAdapter(Context context, List<GalleryItem> items) {
        this.visibleItems = items;
        fullList.addAll(items);
        this.context = context;
        notifyDataSetChanged();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public GalleryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageViewCardItem);
            title = view.findViewById(R.id.textViewCardItem);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cards_items_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;

        holder.title.setText(visibleItems.get(position).getGfTitle());
        // The drawable comes from the item's resource id, so each item must carry a valid drawable
        // id or this lookup throws.
        holder.image.setBackground(context.getResources().getDrawable(visibleItems.get(position).getGfImageResId()));

        // A fresh listener per bind holds this position; after a filter, notifyDataSetChanged
        // rebinds rows so positions match the new visibleItems.
        holder.image.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        return new GalleryCardFilter(this);
    }

    public class GalleryCardFilter extends Filter {
        private final GalleryCardAdapter adapter;

        private GalleryCardFilter(GalleryCardAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        public GalleryCardFilter() {
            this(GalleryCardAdapter.this);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            String filterPattern = charSequence.toString().toLowerCase().trim();
            List<GalleryItem> filtered = new ArrayList<>();
            // Tests the raw text before trimming: a query of only spaces trims to an empty
            // pattern, which every title contains, so it also keeps all items.
            if (charSequence.length() == 0) {
                filtered.addAll(adapter.fullList);
            } else {
                for (GalleryItem item : adapter.fullList) {
                    // Case-insensitive substring match: the pattern "card" keeps a title "Birthday
                    // Card" because the lowercased title contains it.
                    if (item.getGfTitle().toLowerCase(Locale.getDefault()).contains(filterPattern)) {
                        filtered.add(item);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            // values holds the matches; visibleItems takes them only in publishResults, on the UI
            // thread that binds from it.
            filterResults.values = filtered;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            try {
                adapter.visibleItems.clear();
                adapter.visibleItems.addAll((List<GalleryItem>) filterResults.values);
                adapter.notifyDataSetChanged();

            } catch (Exception e) {
                // If the swap throws, a short toast shows instead, and visibleItems may already be
                // cleared.
                Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.stringToastFilter), Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void f() {
    }
}
