/*
 * Lists a fixed set of sticker drawables in a RecyclerView and, on a tap, places the chosen
 * sticker on the card canvas. stickerIds fixes both the item count and each position's image. A
 * tap decodes that drawable to a bitmap, asks the CanvasManager held in
 * CardDesigningActivity.photoEditor for a new image item view, fits it with the bitmap and a touch
 * listener, and adds it to the canvas. A tap does nothing unless listener has been set, and the
 * canvas manager must exist by the time a sticker is tapped.
 */
package app.cards.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelor.greeting.cardmaker.ActivitiesPack.CardDesigningActivity;
import com.weldelor.greeting.mycardmaker.R;

import editor.CanvasManager;
import editor.MultiTouchListener;
import editor.TextBorderState;
import types.EditorMode;
import listeners.EditorListener;

public class StickerAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Only checked for null before a tap is handled; the constructor leaves it null, so it must be
     * assigned from outside.
     */
    public EditorListener listener;
    /**
     * Array order is display order: position 0 shows ws27, and getItemCount is the array length.
     */
    public int[] stickerIds = new int[]{
            R.drawable.ws27, R.drawable.ws28, R.drawable.ws29, R.drawable.ws31, R.drawable.ws32,
            R.drawable.ws33, R.drawable.ws34, R.drawable.ws35, R.drawable.ws36, R.drawable.ws37, R.drawable.ws39,
            R.drawable.ws40,
            R.drawable.ws41,
            R.drawable.ws42,
            R.drawable.ws43,
            R.drawable.ws44, R.drawable.ws45, R.drawable.ws46, R.drawable.ws47, R.drawable.ws48, R.drawable.ws49,
            R.drawable.ws50, R.drawable.ws51,
            R.drawable.vs1,
            R.drawable.ls2,
            R.drawable.vs3,
            R.drawable.vs4,
            R.drawable.ls5,
            R.drawable.ts6,
            R.drawable.ts7,
            R.drawable.ws8,
            R.drawable.wows9,
            R.drawable.hello10,
            R.drawable.omg11,
            R.drawable.oops12,
                R.drawable.yeah13,
                R.drawable.ramadan14,
                R.drawable.ramadan15,
                R.drawable.ramadan16,
                R.drawable.labs17,
                R.drawable.labs18,
                R.drawable.rainbow19,
                R.drawable.wdone20,
                R.drawable.greatjob21,
                R.drawable.greatwork22,
                R.drawable.bs23,
                R.drawable.bs24,
                R.drawable.bs25,
                R.drawable.ls26,
    };

    public StickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder viewHolder = (StickerViewHolder) holder;
        // Binding only sets the image; the click handler is attached once per holder in its
        // constructor.
        viewHolder.image.setImageResource(stickerIds[position]);
    }

    @Override
    public int getItemCount() {
        return stickerIds.length;
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public StickerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgSticker);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Uses getAdapterPosition at tap time rather than a captured position, so
                        // the decoded sticker matches the row as currently placed.
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), stickerIds[getAdapterPosition()]);
                        Log.d("a", "=onStickerClick");
                        // A static field of the activity, read on each tap and dereferenced
                        // without a check, so the editor must be created before the sticker list
                        // is used.
                        CanvasManager canvasManager = CardDesigningActivity.photoEditor;

                        // An IMAGE-mode item view whose layout holds the photo, border frame and
                        // close icon looked up next.
                        View rootView = canvasManager.createItemView(EditorMode.IMAGE);
                        ImageView imgPhoto = rootView.findViewById(R.id.imgPhotoEditorImage);
                        FrameLayout frmBorder = rootView.findViewById(R.id.outerTextBorder);
                        ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);

                        imgPhoto.setImageBitmap(bitmap);
                        MultiTouchListener multiTouchListener = canvasManager.createTouchListener();
                        // Each sticker gets its own touch listener, with this view's frame and
                        // close icon as its border state.
                        multiTouchListener.borderState = new TextBorderState(frmBorder, imgClose);
                        rootView.setOnTouchListener(multiTouchListener);

                        canvasManager.clearSelection();
                        // The view joins the canvas only after its bitmap, border state and touch
                        // listener are set.
                        canvasManager.addToCanvas(rootView);
                    }
                }
            });
        }
    }
}
