/*
 * Opens the card-selection screen for an invitation category when a card image in an
 * InvitationCardAdapter is tapped.
 */
package app.cards.adapters;

import android.content.Intent;
import android.view.View;

import com.weldelor.greeting.cardmaker.ActivitiesPack.CardSelectionActivity;

public class GalleryClickListener implements View.OnClickListener {

    public final InvitationCardAdapter parent;
    public final int position;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.parent.context, CardSelectionActivity.class);
        // Reads visibleItems at click time, so the title comes from whatever list is shown then,
        // at the stored position.
        intent.putExtra("categoryName", parent.visibleItems.get(this.position).getIfTitle());
        intent.putExtra("fragType","Invitation");
        parent.context.startActivity(intent);
    }

    public GalleryClickListener(InvitationCardAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }
}
