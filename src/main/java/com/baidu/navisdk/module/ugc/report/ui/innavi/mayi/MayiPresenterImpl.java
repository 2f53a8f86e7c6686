/*
 * Runs a report-type picker that offers the repository's items for ten seconds and then picks a
 * follow-up panel once the user chooses. The countdown is driven by a main-looper handler. If it
 * expires, the finish listener is told to close. Choosing an item records the type in both the own
 * and the shared navigation status, stops the countdown and swaps the container's content for a
 * sub-panel. The state field decides whether a configuration change restarts the picker or
 * rebuilds the panel.
 */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepository;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepositoryFactory;
import com.baidu.navisdk.module.ugc.report.data.datastatus.NaviStatus;
import com.baidu.navisdk.module.ugc.report.ui.innavi.main.MainController;
import com.baidu.navisdk.module.ugc.report.ui.innavi.sub.SubPanel;
import com.baidu.navisdk.module.ugc.report.ui.innavi.sub.SubPanelController;
import com.baidu.navisdk.util.statistic.userop.UserOPController;

import java.util.ArrayList;

public class MayiPresenterImpl implements MayiPresenter {

    public MayiViewContract view = null;
    public ReportRepository repository;
    public MainController.OnFinishListener finishListener;
    public Handler handler;
    public MainController.OnSelectListener selectListener;
    public MainController mainController;
    public SubPanelController subPanel = null;
    /**
     * Report type chosen last; showPanel uses it to pick the sub-panel's repository.
     */
    public int selectedIndex;
    public ViewGroup container;
    public NaviStatus status = null;
    public Handler countdownHandler;
    /**
     * 1 while the picker and countdown are showing, 2 once a sub-panel has replaced them.
     */
    public int state = 1;


    public MayiPresenterImpl(MayiViewContract view, MainController.OnFinishListener finishListener,
                             ReportRepository repository,
                             NaviStatus naviStatus, MainController mainController,
                             MainController.OnSelectListener selectListener, Handler handler) {
        this.view = view;
        this.finishListener = finishListener;
        this.repository = repository;
        this.status = naviStatus;
        this.mainController = mainController;
        this.selectListener = selectListener;
        this.handler = handler;
        // Links the view back to this presenter, so the view passed in must not be null.
        view.setPresenter(this);
    }

    private void startCountdown() {
        if (countdownHandler == null) {
            // Ticks once per second; finishes when the count reaches zero.
            countdownHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (countdownHandler == null) {
                        return;
                    }
                    // Drops any other pending tick so at most one stays queued per handler.
                    countdownHandler.removeMessages(1);
                    // Each tick shows one less; a message carrying 1 gives 0 and ends the
                    // countdown instead of rescheduling.
                    int t = msg.arg1 - 1;
                    if (t <= 0) {
                        onCountdownFinished();
                    } else {
                        view.onLayoutChanged(t);
                        countdownHandler.sendMessageDelayed(countdownHandler.obtainMessage(1, t, 0),
                                1000);
                    }
                }
            };
        }
        // The view shows 10 at once, then 9 after one second and so on down to 1; the message
        // carrying 1 arrives about ten seconds after the start and finishes.
        int time = 10;
        view.onLayoutChanged(time);
        countdownHandler.sendMessageDelayed(countdownHandler.obtainMessage(1, time, 0),
                1000);
    }

    public void onCountdownFinished() {
        if (finishListener != null) {
            finishListener.onFinish(true);
        }
    }

    @Override
    public ArrayList<ReportItem> getReportItems() {
        if (repository != null) {
            return repository.getItems();
        }
        // Without a repository the picker gets an empty list rather than null.
        return new ArrayList<>(0);
    }

    public boolean onBack() {
        cancelCountdown();
        // Always reports the back press as handled after stopping the countdown.
        return true;
    }

    public void onClose() {
        if (subPanel != null) {
            subPanel.onClose();
        }
        cancelCountdown();
    }

    public void resetCountdown() {
        state = 1;
        if (view != null) {
            view.loadData();
        }
        startCountdown();
    }

    public void cancelCountdown() {
        if (countdownHandler != null) {
            countdownHandler.removeMessages(1);
            // Clearing the field makes a tick already being handled return early, and the next
            // startCountdown builds a new handler.
            countdownHandler = null;
        }
    }

    @Override
    public void onItemSelected(int reportType) {
        state = 2;
        selectedIndex = reportType;
        selectListener.onSelect(reportType);
        if (status != null) {
            status.reportType = reportType;
            status.selectMode = 1;
        }
        // The local variable holds the static shared status, not the MainController field; it gets
        // the same type and mode as the own status.
        NaviStatus mainController = MainController.naviStatus;
        if (mainController != null) {
            mainController.reportType = reportType;
            mainController.selectMode = 1;
        }
        showPanel(false);
    }

    private void showPanel(boolean isChange) {
        // The picker is replaced, so its countdown must not fire finish behind the panel.
        cancelCountdown();
        if (MainController.naviStatus == null) {
            MainController.naviStatus = new NaviStatus();
        }
        SubPanel subPanel = new SubPanel(view.getContext(), view.getOrientation(), 4);
        ReportRepository r = ReportRepositoryFactory.getRepository(selectedIndex);
        // On a configuration change the existing controller keeps its state and only gets the new
        // view; otherwise a fresh controller is built.
        if (isChange && this.subPanel != null) {
            this.subPanel.setView(subPanel);
        } else {
            this.subPanel = new SubPanelController(view.getContext(), r, subPanel, mainController,
                    status, handler,
                    2,
                    true, 4, null);
        }
        subPanel.setController(this.subPanel);
        View c = subPanel.getView();
        container = view.getContainer();
        if (container != null && c != null) {
            // Removes the picker's views so only the sub-panel fills the container.
            container.removeAllViews();
            ViewGroup.LayoutParams p =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(c, p);
            // If the container or panel view is missing, neither the refresh nor start below runs.
            if (isChange) {
                this.subPanel.onConfigurationChanged((Configuration) null);
            } else {
                // Logs the chosen report type only on first display, not on rebuilds after
                // rotation.
                UserOPController.getInstance().add("3.u.4.2",
                        "2", r.getReportType() + "", null);
                this.subPanel.start();
            }
        }
    }

    public void setView(MayiView view) {
        this.view = view;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // In the picker state a rotation reloads the items and restarts the count from 10.
        if (state == 1) {
            resetCountdown();
        } else {
            showPanel(true);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arrive only once a sub-panel has been shown; before that they are ignored.
        if (subPanel != null) {
            subPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

}
