/*
 * Builds the in-navigation report panel. It inflates a portrait or landscape layout, chosen by the
 * orientation fixed at construction, and finds a content area and a three-column grid list inside
 * it. The grid stays empty until setPresenter is given a presenter and loadData runs; loadData
 * pulls the report items from the presenter and creates the adapter. A tap on a cell goes from the
 * adapter through itemClickListener to presenter.onItemSelected with the item's type. The
 * constructor runs initViews before setupListeners because the touch guard is attached only when
 * both views were found.
 */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

public class MayiView implements MayiViewContract {

    public Context context;
    /**
     * Stays null until setPresenter is called; while null, loadData returns early and clicks are
     * ignored.
     */
    public MayiPresenter presenter = null;
    public int orientation;
    public View contentView;
    public ReportItemAdapter.ItemClickListener itemClickListener;
    public RecyclerView recyclerView;
    public ReportItemAdapter adapter;
    public ArrayList<ReportItem> items;


    public MayiView(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
        initViews();
        setupListeners();
    }

    private void setupListeners() {
        // The presenter field is read at click time, so a presenter set after construction still
        // receives the clicks.
        itemClickListener = new ReportItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int type) {
                if (presenter != null) {
                    presenter.onItemSelected(type);
                }
            }
        };
        if (contentView != null && recyclerView != null) {
            // Consume touches so they do not reach the views below.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    public View rootView;

    private void initViews() {
        // Any value other than portrait, including landscape or undefined, falls through to the
        // landscape layout.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            rootView = JarUtils.inflate(context,
                    R.layout.nsdk_layout_ugc_report_navi_mayi_main_view, null);
        } else {
            rootView = JarUtils.inflate(context,
                    R.layout.nsdk_layout_ugc_report_navi_mayi_main_view_land, null);
        }
        // If inflation yields nothing, contentView and recyclerView stay null, and the later null
        // checks skip them.
        if (rootView == null) {
            return;
        }

        contentView = rootView.findViewById(R.id.ugc_map_navi_content);
        recyclerView = rootView.findViewById(R.id.ugc_report_navi_mayi_recyclerview);
        // Three cells per row; seven items, for example, fill rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void loadData() {
        // Items come only from the presenter, so setPresenter must be called before this.
        if (presenter == null) {
            return;
        }
        items = presenter.getReportItems();
        // The adapter is built only on the first successful call; later calls just reassign the
        // items field.
        if (adapter == null) {
            adapter = new ReportItemAdapter(context, orientation, items, itemClickListener);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public ViewGroup getContainer() {
        // Returns null until the root view has been attached to a parent.
        if (rootView == null || rootView.getParent() == null) {
            return null;
        }
        return (ViewGroup) rootView.getParent();
    }

    @Override
    public void setPresenter(MayiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLayoutChanged(int time) {

    }
}
