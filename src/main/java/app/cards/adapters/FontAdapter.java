/*
 * Lists fonts in a RecyclerView, previewing each name in its own style, and on a tap applies the
 * chosen font to the text view selected in CardDesigningActivity. Binding styles rows by position:
 * the first three use the default typeface with normal, bold and italic style, and later rows load
 * a font file from assets named by the item's font type. The click handler works out its own
 * binding position and then picks the typeface from the item's font type string. It treats four
 * Typeface constant names as built-in styles and anything else as an asset path, then passes the
 * result to the static photoEditor.
 */
package app.cards.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelor.greeting.cardmaker.ActivitiesPack.CardDesigningActivity;
import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;
import java.util.List;

import listeners.FontListener;
import models.FontItem;

public final class FontAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * context is used both to inflate rows and to open asset fonts while binding.
     */
    public Context context;
    public List<FontItem> fonts = new ArrayList<>();
    public FontListener listener;

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {

        FontAdapter.FontViewHolder fontViewHolder = (FontAdapter.FontViewHolder)holder;

        // Rows 0 to 2 are taken to be the built-in styles; passing null with a style makes
        // TextView use the default typeface in that style.
        if(position == 0)
        {
            fontViewHolder.fontNameView.setText(this.fonts.get(position).getmFontName());
            fontViewHolder.fontNameView.setTypeface(null, Typeface.NORMAL);
        }
        else if(position == 1)
        {
            fontViewHolder.fontNameView.setText(this.fonts.get(position).getmFontName());
            fontViewHolder.fontNameView.setTypeface(null,
                    Typeface.BOLD);
        }
        else if(position == 2)
        {
            fontViewHolder.fontNameView.setText(this.fonts.get(position).getmFontName());
            fontViewHolder.fontNameView.setTypeface(null,
                    Typeface.ITALIC);
        }
        else
        {
            fontViewHolder.fontNameView.setText(this.fonts.get(position).getmFontName());
            // From row 3 on, getmFontType must name an asset path; createFromAsset runs on every
            // bind, including each rebind of a recycled row.
            Typeface typeface = Typeface.createFromAsset(this.context.getResources().getAssets(),
                    this.fonts.get(position).getmFontType());
            fontViewHolder.fontNameView.setTypeface(typeface);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate from the adapter's stored context rather than the parent's.
        return new FontAdapter.FontViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.row_font_family, parent, false));
    }

    /**
     * The given list becomes fonts directly, so later changes the caller makes to it show in this
     * adapter once it is notified.
     */
    public FontAdapter(Context context, List<FontItem> items) {
        this.context = context;
        this.fonts = items;
    }

    public final class FontViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public TextView fontNameView;

        public FontViewHolder(View view) {
            super(view);
            this.fontNameView = (TextView) view.findViewById(R.id.textViewItemFonts);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {

                    // Taps do nothing until a caller assigns the public listener field; once set,
                    // it must be the CardDesigningActivity, because it is cast below.
                    if (FontAdapter.this.listener != null) {

                        List<FontItem> fontItems = FontAdapter.this.fonts;

                        // position of this holder in its bound adapter, -1 if it has none
                        int position = -1;
                        // position is set only when this holder has a binding adapter, belongs to
                        // a RecyclerView whose current adapter is that same adapter, and that
                        // RecyclerView reports a position other than -1.
                        RecyclerView.Adapter bindingAdapter = FontViewHolder.this.mBindingAdapter;
                        if (bindingAdapter != null) {
                            RecyclerView ownerRecyclerView = FontViewHolder.this.mOwnerRecyclerView;
                            if (ownerRecyclerView != null) {
                                RecyclerView.Adapter adapter = ownerRecyclerView.getAdapter();
                                if (adapter != null) {
                                    int adapterPosition = FontViewHolder.this.mOwnerRecyclerView.getAdapterPositionInRecyclerView(FontViewHolder.this);
                                    if (adapterPosition != -1 && FontViewHolder.this.mBindingAdapter == adapter) {
                                        position = adapterPosition;
                                    }
                                }
                            }
                        }

                        String str = fontItems.get(position).getmFontType();

                        CardDesigningActivity activity = (CardDesigningActivity) listener;
                        Typeface typeface;
                        View selectedView;
                        // Unlike binding, which styles by row, the choice here is made by the font
                        // type string, so an item at row 0 whose font type is an asset path still
                        // loads from assets.
                        if (str.equals("Typeface.NORMAL")) {
                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                            selectedView = activity.selectedView;
                            if (selectedView == null) {
                                return;
                            }
                            // Each branch returns before applying anything when no view is
                            // selected, so a tap without a selection changes nothing.
                            CardDesigningActivity.photoEditor.applyFont(selectedView, typeface);
                        } else if (str.equals("Typeface.BOLD")) {
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                            selectedView = activity.selectedView;
                            if (selectedView == null) {
                                return;
                            }
                            CardDesigningActivity.photoEditor.applyFont(selectedView, typeface);
                        } else if (str.equals("Typeface.ITALIC")) {
                            typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
                            selectedView = activity.selectedView;
                            if (selectedView == null) {
                                return;
                            }
                            CardDesigningActivity.photoEditor.applyFont(selectedView, typeface);
                        } else if (str.equals("Typeface.BOLD_ITALIC")) {
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
                            selectedView = activity.selectedView;

                            if (selectedView == null) {
                                return;
                            }

                            CardDesigningActivity.photoEditor.applyFont(selectedView, typeface);
                        } else {
                            // Any other font type string is read as an asset path; because the
                            // equals checks are case-sensitive, a value such as "Typeface.Bold"
                            // also ends up here.
                            typeface = Typeface.createFromAsset(activity.getResources().getAssets(), str);
                            selectedView = activity.selectedView;
                            if (selectedView == null) {
                                return;
                            }

                            CardDesigningActivity.photoEditor.applyFont(selectedView, typeface);
                        }
                    }
                }
            });
        }
    }
}
