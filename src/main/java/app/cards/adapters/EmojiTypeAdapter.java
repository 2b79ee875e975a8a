/*
 * Lists emoji categories in a RecyclerView and, when one is tapped, asks the hosting
 * CardDesigningActivity to show the emojis of that category. Rows come from a fixed list of eight
 * ToolItems, and binding shows each item's name and icon. The click listener maps the item's
 * ToolType ordinal to the category string handed to showEmojis.
 */
package app.cards.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelor.greeting.cardmaker.ActivitiesPack.CardDesigningActivity;
import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;

import listeners.EmojiTypeListener;
import models.ToolItem;
import types.ToolType;

public final class EmojiTypeAdapter extends RecyclerView.Adapter {

    public ArrayList<ToolItem> tools = new ArrayList<>();
    public EmojiTypeListener listener;

    /**
     * The listener is cast to CardDesigningActivity on each click, so it must be that activity.
     */
    public EmojiTypeAdapter(EmojiTypeListener listener) {
        this.listener = listener;
        // The names here are display labels only; the string sent on a click comes from the
        // ToolType's ordinal, not from this label.
        tools.add(new ToolItem("EMOTION", R.drawable.ic_emoji_emotions_24, ToolType.EMOTION));
        tools.add(new ToolItem("PEOPLE", R.drawable.ic_emoji_people_24, ToolType.PEOPLE));
        tools.add(new ToolItem("NATURE", R.drawable.ic_emoji_nature_24, ToolType.NATURE));
        tools.add(new ToolItem("PLACES", R.drawable.ic_house_24, ToolType.PLACES));
        tools.add(new ToolItem("TRANSPORTATION", R.drawable.ic_emoji_transportation_24, ToolType.TRANSPORTATION));
        tools.add(new ToolItem("FOOD", R.drawable.ic_emoji_food_beverage_24, ToolType.FOOD));
        tools.add(new ToolItem("EVENTS", R.drawable.ic_emoji_events_24, ToolType.EVENT));
        tools.add(new ToolItem("ANIMALS", R.drawable.ic_rabbit, ToolType.ANIMALS));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiTypeAdapter.EmojiTypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_emoji_types, parent, false));
    }


    @Override
    public int getItemCount() {
        return this.tools.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only makes EmojiTypeViewHolder, so this cast holds.
        final EmojiTypeAdapter.EmojiTypeViewHolder emojiTypeViewHolder = (EmojiTypeAdapter.EmojiTypeViewHolder) holder;
        final ToolItem item = this.tools.get(position);

        emojiTypeViewHolder.labelView.setText(item.mToolName);
        emojiTypeViewHolder.iconView.setImageResource(item.mToolIcon);


    }

    public final class EmojiTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;
        public ImageView iconView;

        public EmojiTypeViewHolder(View view) {
            super(view);

            iconView = (ImageView) view.findViewById(R.id.imgEmoTypIcon);
            labelView = (TextView) view.findViewById(R.id.txtEmoTypTV);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The adapter position is read when the row is tapped, so it indexes tools as
                    // the list stands at that moment.
                    ToolType toolType = tools.get(getAdapterPosition()).mToolType;
                    CardDesigningActivity activity = (CardDesigningActivity) listener;
                    String emojiType;
                    // map the tool type's ordinal to the emoji category name
                    switch (toolType.ordinal()) {
                        // Case numbers 7 to 15 follow ToolType's declaration order, so reordering
                        // that enum changes the mapping; the strings are the same category names
                        // that EmojiAdapter's constructor switches on.
                        case 7:
                            emojiType = "PEOPLE";
                            break;
                        case 8:
                            emojiType = "NATURE";
                            break;
                        case 9:
                            emojiType = "EMOTION";
                            break;
                        case 10:
                            emojiType = "ANIMALS";
                            break;
                        case 11:
                            emojiType = "PLACES";
                            break;
                        case 12:
                            emojiType = "FOOD";
                            break;
                        case 13:
                            emojiType = "FLAG";
                            break;
                        case 14:
                            emojiType = "EVENT";
                            break;
                        case 15:
                            emojiType = "TRANSPORTATION";
                            break;
                        default:
                            // An ordinal with no case returns before showEmojis, so the tap has no
                            // effect.
                            return;
                    }
                    // Every matched tap calls showEmojis with true and the chosen category name.
                    activity.showEmojis(true, emojiType);
                }
            });

        }

    }

}
