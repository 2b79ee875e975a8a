/*
 * Shows the emoji characters of one category in a RecyclerView and, on a tap, places the chosen
 * emoji on the card canvas. The constructor picks a string-array resource from the category name
 * and converts each hex entry into its character. The result is the list that getItemCount and
 * binding read. The click listener uses the static CanvasManager held by CardDesigningActivity to
 * create an emoji item view, attach a touch listener with a border state, and add the view to the
 * canvas.
 */
package app.cards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelor.greeting.cardmaker.ActivitiesPack.CardDesigningActivity;
import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;

import editor.CanvasManager;
import editor.MultiTouchListener;
import editor.TextBorderState;
import listeners.EmojiListener;
import types.EditorMode;

public final class EmojiAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public ArrayList<String> emojis = new ArrayList<>();
    public Context context;
    public EmojiListener listener;

    /**
     * emojiType must exactly match one of the nine case labels below; the match is case-sensitive,
     * so for example "EVENT" works where the "EVENTS" label shown in the category list would not.
     */
    public EmojiAdapter(Context context, String emojiType) {

        this.context = context;

        ArrayList<String> result = new ArrayList<>();

        String[] arr = null;

        switch (emojiType) {
            case "EMOTION":
                arr = context.getResources().getStringArray(R.array.emoji_Smiles);
                break;
            case "PEOPLE":
                arr = context.getResources().getStringArray(R.array.emoji_People);
                break;
            case "NATURE":
                arr = context.getResources().getStringArray(R.array.emoji_Nature);
                break;
            case "PLACES":
                arr = context.getResources().getStringArray(R.array.emoji_Places);
                break;
            case "TRANSPORTATION":
                arr = context.getResources().getStringArray(R.array.emoji_Transportation);
                break;
            case "ANIMALS":
                arr = context.getResources().getStringArray(R.array.emoji_Animals);
                break;
            case "FLAG":
                arr = context.getResources().getStringArray(R.array.emoji_Flags);
                break;
            case "FOOD":
                arr = context.getResources().getStringArray(R.array.emoji_Food);
                break;
            case "EVENT":
                arr = context.getResources().getStringArray(R.array.emoji_Events);
                break;
        }

        result.clear();
        // entries are code points written as hex after a two-character prefix
        for (String emoji : arr) {
            String str = "";
            try {
                // Character.toChars returns one char for code points up to 0xFFFF and a surrogate
                // pair above that; for example, text 1F600 after the prefix parses to 128512,
                // which yields two chars shown as one emoji.
                str = new String(Character.toChars(Integer.parseInt(emoji.substring(2), 16)));
                result.add(str);
            } catch (NumberFormatException nfe) {
                // An entry that is not valid hex still adds an empty string, so the list keeps one
                // element per resource entry and that row shows blank.
                result.add(str);
            }
        }

        this.emojis = result;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new EmojiAdapter.EmojiViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_emoji, parent, false));

    }


    @Override
    public int getItemCount() {
        return this.emojis.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        EmojiAdapter.EmojiViewHolder emojiViewHolder = (EmojiAdapter.EmojiViewHolder) holder;
        // Holders come only from onCreateViewHolder, so this cast always succeeds.
        emojiViewHolder.emojiView.setText(this.emojis.get(position));
    }

    public final class EmojiViewHolder extends RecyclerView.ViewHolder {

        public TextView emojiView;

        public EmojiViewHolder(View view) {
            super(view);
            this.emojiView = (TextView) view.findViewById(R.id.txtEmoji);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    // listener is a public field assigned from outside the constructor; while it
                    // is null, taps do nothing.
                    if (listener != null) {
                        String emoji = emojis.get(getAdapterPosition());

                        CanvasManager photoEditor = CardDesigningActivity.photoEditor;

                        final View rootView = photoEditor.createItemView(EditorMode.EMOJI);

                        final TextView txtEmoji = rootView.findViewById(R.id.tvPhotoEditorTextEmoji);
                        final FrameLayout frmBorder = rootView.findViewById(R.id.outerTextBorder);
                        final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
                        // setTextSize with a plain number uses scaled pixels, so the emoji is
                        // drawn at 56sp regardless of the row's own text size.
                        txtEmoji.setTextSize(56);
                        txtEmoji.setText(emoji);

                        final MultiTouchListener multiTouchListener = photoEditor.createTouchListener();
                        // The border frame and close icon from the item layout reach the touch
                        // listener through TextBorderState, and the listener is attached before
                        // the view goes on the canvas.
                        multiTouchListener.borderState = new TextBorderState(frmBorder, imgClose);
                        rootView.setOnTouchListener(multiTouchListener);
                        photoEditor.clearSelection();
                        photoEditor.addToCanvas(rootView);

                    }

                }
            });
        }

    }

}
