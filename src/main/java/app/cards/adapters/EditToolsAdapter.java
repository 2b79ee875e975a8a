/*
 * Lists four fixed editing tools (text, image sticker, emoji, sticker) in a RecyclerView and turns
 * a tap on a row into an action on the hosting CardDesigningActivity. The constructor fills the
 * tool list once, and binding copies each item's name and icon into a holder. The holder's click
 * listener looks up the tapped item's ToolType and switches on its ordinal. The listener passed in
 * is cast to CardDesigningActivity on every click, so it must be that activity. The branches open
 * the image picker, switch the layout into text entry, or ask the activity to show filters, emoji
 * categories or stickers.
 */
package app.cards.adapters;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelor.greeting.cardmaker.ActivitiesPack.CardDesigningActivity;
import com.weldelor.greeting.mycardmaker.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import listeners.EditToolsListener;
import models.ToolItem;
import imagepicker.ImagePickerBuilder;
import types.ToolType;

public final class EditToolsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public EditToolsListener listener;
    public ArrayList<ToolItem> tools = new ArrayList<>();

    /**
     * Row order here is only display order; the click branch is chosen from each item's ToolType,
     * not from its row.
     */
    public EditToolsAdapter(EditToolsListener listener) {

        this.listener = listener;
        tools.add(new ToolItem("Text", R.drawable.ic_add_text, ToolType.TEXT));
        tools.add(new ToolItem("Image Sticker", R.drawable.ic_image_sticker, ToolType.IMAGESTICKER));
        tools.add(new ToolItem("Emoji", R.drawable.ic_emoji, ToolType.EMOJI));
        tools.add(new ToolItem("Sticker", R.drawable.ic_sticker, ToolType.STICKER));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new EditToolsAdapter.EditToolViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_edit_tools, parent, false));

    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates EditToolViewHolder.
        final EditToolViewHolder editToolViewHolder = (EditToolViewHolder) holder;
        final ToolItem item = tools.get(position);

        editToolViewHolder.labelView.setText(item.mToolName);
        editToolViewHolder.iconView.setImageResource(item.mToolIcon);

    }

    public final class EditToolViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView labelView;

        public EditToolViewHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.imgToolIcon);
            this.labelView = (TextView) view.findViewById(R.id.txtTool);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    // getAdapterPosition is read at click time, so the lookup uses the row's
                    // current position rather than the one it had when it was bound.
                    ToolType toolType = tools.get(getAdapterPosition()).mToolType;
                    CardDesigningActivity activity = (CardDesigningActivity) listener;

                    // dispatch on the tool type's ordinal
                    switch (toolType.ordinal()) {
                        // Case numbers follow ToolType's declaration order, so reordering that
                        // enum's constants changes which branch runs; ordinals without a case fall
                        // to default and do nothing.
                        case 1:
                            // When the card image is showing, its current rendering is saved
                            // before the picker opens: the drawing cache is compressed as JPEG at
                            // quality 100, Base64-encoded and written under "keyStoredImage" with
                            // commit, which writes synchronously rather than in the background as
                            // apply would.
                            if (activity.cardImageView.getVisibility() == View.VISIBLE) {
                                activity.cardImageView.buildDrawingCache();
                                Bitmap drawingCache = activity.cardImageView.getDrawingCache();
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                                SharedPreferences.Editor editor = activity.prefs.edit();
                                editor.putString("keyStoredImage", encodedImage);
                                editor.commit();
                            }
                            ImagePickerBuilder builder = new ImagePickerBuilder(activity);
                            // Only PNG and JPEG MIME types are offered, the save directory is an
                            // ImagePicker subfolder of the app-specific external pictures
                            // directory, and maxSize works out to 1024 * 1024 = 1,048,576.
                            builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                            builder.saveDirectory = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ImagePicker")
                                    .getAbsolutePath();
                            builder.maxSize = 1024 * 1024L;
                            builder.maxWidth = 1080;
                            builder.maxHeight = 1080;
                            builder.start(1211);
                            break;
                        case 2:
                            // Switches the static layouts into text entry and clears the previous
                            // text state (selected view, color 0, empty text, font and color
                            // names, input field) so a new text item starts blank.
                            CardDesigningActivity.mainConstraintLayout.setVisibility(View.GONE);
                            CardDesigningActivity.secondaryConstraintLayout.setVisibility(View.VISIBLE);
                            activity.selectedView = null;
                            activity.textColor = 0;
                            activity.text = "";
                            activity.textFontName = "";
                            activity.textColorName = "";
                            activity.textInput.setText("");
                            break;
                        case 4:
                            // Cases 4 to 6 each pass true to the matching panel method on the
                            // activity.
                            activity.showFilters(true);
                            break;
                        case 5:
                            activity.showEmojiTypes(true);
                            break;
                        case 6:
                            activity.showStickers(true);
                            break;
                        default:
                            break;
                    }

                }
            });
        }

    }
}
