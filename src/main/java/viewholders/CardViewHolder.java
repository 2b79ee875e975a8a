/*
 * Keeps the card row's image view, looked up once when the holder is built, so binding a row needs
 * no further lookup.
 */
package viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelor.greeting.mycardmaker.R;

/**
 * Holds the image view of one card_select_item row.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public CardViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageViewCardItem);
    }
}
