/*
 * Shows five text-editing tools as icon-and-label rows and switches the design screen's panels
 * when one is tapped. The constructor fills tools in display order; binding reads each tool's name
 * and icon, and a tap reads its ToolType2. The click handler casts host to CardDesigningActivity
 * and drives that activity's static colorPanel, alignPanel and sizePanel views plus its
 * showReplaceTool and showFonts methods. Each tap opens the tapped tool's area and hides the text
 * panels that belong to the other tools.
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
import java.util.Objects;

import enums.ToolType2;
import listeners.ToolHost;
import models.ToolItem2;

public class ToolAdapter extends RecyclerView.Adapter {

    /**
     * Must be a CardDesigningActivity at tap time, since the click handler casts it to that class.
     */
    public ToolHost host;
    /**
     * Filled once in the constructor; the list index is the row position, while the switch below
     * keys on each item's ToolType2.
     */
    public ArrayList<ToolItem2> tools = new ArrayList<>();

    public ToolAdapter(ToolHost host) {
        this.host = host;
        // Insertion order is display order: Replace Tool is row 0 and Font is row 4.
        tools.add(new ToolItem2("Replace Tool", R.drawable.ic_replacetool, ToolType2.ToolReplace));
        tools.add(new ToolItem2("Size", R.drawable.ic_size, ToolType2.TextSize));
        tools.add(new ToolItem2("Align", R.drawable.ic_align, ToolType2.TextAlign));
        tools.add(new ToolItem2("Color", R.drawable.ic_color, ToolType2.TextColor));
        tools.add(new ToolItem2("Font", R.drawable.ic_font, ToolType2.TextFont));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_edit_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolViewHolder toolViewHolder = (ToolViewHolder) holder;

        ToolItem2 toolItem = tools.get(position);
        toolViewHolder.label.setText(toolItem.mToolNameT);
        toolViewHolder.icon.setImageResource(toolItem.mToolIconT);

    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;

        public ToolViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.toolIconIV);
            label = itemView.findViewById(R.id.toolTextTV);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition picks the tool for the row as currently placed, not the
                    // position from binding.
                    ToolType2 toolType = tools.get(getAdapterPosition()).mToolTypeT;
                    // A host of another class throws ClassCastException here; a null host passes
                    // the cast and is stopped by requireNonNull.
                    CardDesigningActivity activity = (CardDesigningActivity) host;
                    Objects.requireNonNull(activity);
                    // Shows the panel of the chosen tool and hides the others
                    switch (toolType.ordinal()) {
                        // Branches on the enum ordinal, not the row position, so reordering
                        // ToolType2's constants changes which branch a tool takes, while
                        // reordering the constructor's list does not.
                        case 0:
                            CardDesigningActivity.colorPanel.setVisibility(View.GONE);
                            CardDesigningActivity.alignPanel.setVisibility(View.GONE);
                            CardDesigningActivity.sizePanel.setVisibility(View.GONE);
                            // This branch leaves the font list as it is; only the three text
                            // panels are hidden before the replace tool opens.
                            activity.showReplaceTool(true);
                            break;
                        case 1:
                            CardDesigningActivity.colorPanel.setVisibility(View.GONE);
                            CardDesigningActivity.alignPanel.setVisibility(View.GONE);
                            // Replace tool and fonts are closed together, and only when either is
                            // flagged open; with both closed, both calls are skipped.
                            if (CardDesigningActivity.replaceToolShown || CardDesigningActivity.filterFontFamilyShown) {
                                activity.showReplaceTool(false);
                                activity.showFonts(false);
                            }
                            CardDesigningActivity.sizePanel.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            CardDesigningActivity.sizePanel.setVisibility(View.GONE);
                            CardDesigningActivity.colorPanel.setVisibility(View.GONE);
                            if (CardDesigningActivity.replaceToolShown || CardDesigningActivity.filterFontFamilyShown) {
                                activity.showReplaceTool(false);
                                activity.showFonts(false);
                            }
                            CardDesigningActivity.alignPanel.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            CardDesigningActivity.sizePanel.setVisibility(View.GONE);
                            if (CardDesigningActivity.replaceToolShown || CardDesigningActivity.filterFontFamilyShown) {
                                activity.showReplaceTool(false);
                                activity.showFonts(false);
                            }
                            CardDesigningActivity.alignPanel.setVisibility(View.GONE);
                            CardDesigningActivity.colorPanel.setVisibility(View.VISIBLE);
                            break;
                        // Case 4 hides the three text panels and the replace tool and slides the
                        // font list in.
                        case 4:
                            CardDesigningActivity.colorPanel.setVisibility(View.GONE);
                            CardDesigningActivity.alignPanel.setVisibility(View.GONE);
                            CardDesigningActivity.sizePanel.setVisibility(View.GONE);
                            activity.showReplaceTool(false);
                            activity.showFonts(true);
                            break;
                        // An ordinal above 4 matches no branch, so the tap changes no panel.
                        default:
                            break;
                    }
                }
            });
        }
    }
}
