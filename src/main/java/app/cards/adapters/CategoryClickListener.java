/*
 * Opens the card selection screen for a tapped gallery category, passing the title of the owner's
 * visible item at the stored position as "categoryName" and the fixed "fragType" value "Greeting".
 */
package app.cards.adapters;

import android.content.Intent;
import android.view.View;

import com.weldelor.greeting.cardmaker.ActivitiesPack.CardSelectionActivity;

public final class CategoryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(owner.context, CardSelectionActivity.class);
        intent.putExtra("categoryName", owner.visibleItems.get(position).getGfTitle());
        intent.putExtra("fragType", "Greeting");
        owner.context.startActivity(intent);
    }

    public final GalleryCardAdapter owner;
    public final int position;

    /**
     * The position is fixed when the listener is built and is only read on a click, so it must
     * still index owner.visibleItems at that time.
     */
    public CategoryClickListener(GalleryCardAdapter galleryCardAdapter, int position) {
        this.owner = galleryCardAdapter;
        this.position = position;
    }
}
