/*
 * Supplies the cells of the report-item list. Each cell is inflated from a portrait or landscape
 * item layout, picked by the orientation fixed at construction. It shows the item's icon, loaded
 * by the item's type, and its title. A tap reports the item's type to the ItemClickListener. The
 * item list and the listener are those passed in by the caller, and a null list is counted as
 * empty.
 */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.module.ugc.utils.UgcImageLoader;
import com.baidu.navisdk.module.ugc.utils.UgcViewUtils;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

public class ReportItemAdapter extends RecyclerView.Adapter<ReportItemAdapter.ItemViewHolder> {

    public Context context;
    public ArrayList<ReportItem> items;
    public ItemClickListener listener;
    public int orientation;

    public ReportItemAdapter(Context context, int orientation, ArrayList<ReportItem> items, ItemClickListener listener) {
        this.context = context;
        this.orientation = orientation;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // Any orientation other than portrait uses the landscape cell layout.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            view = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_recycler_item, null);
        } else {
            view = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_recycler_item_land, null);
        }
        // The holder looks up the icon and title views once, so binding does not search the view
        // tree each time.
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        // The position is captured for the click callback, which reads the list again at tap time
        // and reports the type of whatever item then sits at that index.
        final int position = i;
        ReportItem item = items.get(i);
        // The icon is chosen by the item's type, not by its position.
        UgcImageLoader.loadIcon(item.type, itemViewHolder.icon);
        itemViewHolder.title.setText(item.title);
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && items != null) {
                    listener.onItemClick(items.get(position).type);
                }
            }
        });
        // The pressed-state effect is applied to the whole cell, with the icon and the fixed value
        // passed through to the helper.
        UgcViewUtils.setPressEffect(itemViewHolder.itemView, itemViewHolder.icon, 872415231);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so onBindViewHolder never runs and never calls items.get
        // on null.
        return items == null ? 0 : items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view the base class receives through super(itemView).
         */
        public View itemView;
        public ImageView icon;
        public TextView title;
        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.ugc_report_navi_mayi_item_iv);
            title = itemView.findViewById(R.id.ugc_report_navi_mayi_item_tv);
        }
    }

    public interface ItemClickListener {
        /**
         * Receives the type field of the tapped cell's ReportItem, not its position.
         */
        void onItemClick(int type);
    }

}
