/*
 * Shows invitation items as title-and-image cards and filters them by title. visibleItems feeds
 * binding and the item count, while fullList, copied from the items at construction, is the source
 * each search reads. InvitationCardFilter computes matches from fullList in the filter's worker
 * step, then replaces the contents of visibleItems and redraws. Tapping a card image runs a
 * GalleryClickListener holding this adapter and the row's position, which reads visibleItems when
 * the tap happens.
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

import models.InvitationItem;

public class InvitationCardAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Same object as the constructor argument, so publishResults changes the caller's list as
     * well.
     */
    public List<InvitationItem> visibleItems;
    /**
     * Left untouched after construction, which lets any search, including an empty one, restore
     * the complete set.
     */
    public ArrayList<InvitationItem> fullList = new ArrayList<>();
    public Context context;

    public InvitationCardAdapter(Context context, List<InvitationItem> items) {
        this.visibleItems = items;
        this.context = context;
        fullList.addAll(items);
        notifyDataSetChanged();
    }


    public class InvitationViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public InvitationViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageViewCardItem);
            title = view.findViewById(R.id.textViewCardItem);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cards_items_layout, parent, false);
        return new InvitationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        InvitationViewHolder holder = (InvitationViewHolder) viewHolder;

        holder.title.setText(visibleItems.get(position).getIfTitle());
        holder.image.setBackground(context.getResources().getDrawable(visibleItems.get(position).getIfImageResId()));

        // The listener reads visibleItems at the stored position when clicked, so rows are rebound
        // after each filter to keep positions in step.
        holder.image.setOnClickListener(new GalleryClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        return new InvitationCardFilter(this);
    }

    public class InvitationCardFilter extends Filter {
        private final InvitationCardAdapter adapter;

        private InvitationCardFilter(InvitationCardAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        public InvitationCardFilter() {
            this(InvitationCardAdapter.this);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            String filterPattern = charSequence.toString().toLowerCase().trim();
            List<InvitationItem> filtered = new ArrayList<>();
            // Empty input copies all of fullList; input of only spaces goes to the loop with an
            // empty pattern, which also matches every title.
            if (charSequence.length() == 0) {
                filtered.addAll(adapter.fullList);
            } else {
                for (InvitationItem item : adapter.fullList) {
                    // Lowercases both sides, so a title "Wedding" matches the query "WED".
                    if (item.getIfTitle().toLowerCase(Locale.getDefault()).contains(filterPattern)) {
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
                // Clears and refills in place rather than reassigning, so visibleItems keeps
                // referring to the caller's list.
                adapter.visibleItems.clear();
                adapter.visibleItems.addAll((List<InvitationItem>) filterResults.values);
                adapter.notifyDataSetChanged();

            } catch (Exception e) {
                // Any exception during the swap is caught and reported by toast; the list may be
                // left empty if addAll failed after clear.
                Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.stringToastFilter), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
