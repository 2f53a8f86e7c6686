/*
 * Binds a PersonalEvaluateChartVModel to the evaluate screen's views. Eight ObservableField values
 * from the view model are copied into text views, and three image views get IndexClickListener
 * instances whose ids 1 to 3 pick a dispatchAction code in onIndexClick. Changes travel as a bit
 * mask: setViewModel, invalidateAll and the per-field change handlers OR bits into mDirtyFlags,
 * and requestRebind leads to executeBindings. executeBindings snapshots and clears the mask under
 * the lock, then re-reads and re-registers only the fields whose bits are set and updates only
 * their views. Bits 0 to 7 belong to the observed fields, bit 8 to replacing the view model, and
 * bit 9 to a full refresh that also attaches the click listeners.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

/**
 * Unchecked warnings are suppressed because onFieldChange casts the untyped observable argument to
 * parameterized ObservableField types.
 */
@SuppressWarnings("unchecked")
public class PersonFragmentEvaluateBindingImpl extends PersonFragmentEvaluateBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expression to their slot in the bindings
        // array. Slots 12 to 22 follow the tagged views in slots 0 to 11, which is why the first
        // constructor asks mapBindings for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tabs_select, 13);
        sViewsWithIds.put(R.id.ll_time, 14);
        sViewsWithIds.put(R.id.view_color_score, 15);
        sViewsWithIds.put(R.id.tv_score, 16);
        sViewsWithIds.put(R.id.view_order_number, 17);
        sViewsWithIds.put(R.id.tv_order_number, 18);
        sViewsWithIds.put(R.id.fl_score, 19);
        sViewsWithIds.put(R.id.fl_number, 20);
        sViewsWithIds.put(R.id.lc_line_chart, 21);
        sViewsWithIds.put(R.id.cv_info, 22);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Walks the view tree once through mapBindings to fill the 23-slot array, then hands that
     * array to the array constructor.
     */
    public PersonFragmentEvaluateBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public PersonFragmentEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, one for each view-model field registered
        // in executeBindings under ids 0 to 7. The views cast from the array are the ones the base
        // class exposes by name.
        super(bindingComponent, root, 8
                , (CardView) bindings[22]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[19]
                , (LineChart) bindings[21]
                , (FrameLayout) bindings[14]
                , (TabLayout) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (View) bindings[15]
                , (View) bindings[17]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each bound view's tag is cleared once the view has been found in the bindings array, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.footerText.setTag(null);
        this.unitText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the case labels in onIndexClick, and the listeners go to
        // mboundView1, mboundView3 and mboundView5. They are built before invalidateAll so that
        // the first executeBindings pass, which sees bit 0x200, can attach them.
        mCallback8 = new IndexClickListener(this, 3);
        mCallback7 = new IndexClickListener(this, 2);
        mCallback6 = new IndexClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x200 is part of every mask tested in
            // executeBindings, so on its own it makes the next pass re-read all eight fields and
            // reattach the click listeners, and earlier bits add nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial 0x200 and bits set by field changes
            // that have not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(
            @Nullable PersonalEvaluateChartVModel viewModel
    ) {
        // Bit 0x100 appears in every field mask but not in the 0x200 listener check. A new view
        // model therefore re-reads and re-registers all eight fields without reattaching the click
        // listeners. A null view model makes every read yield null, drops every registration and
        // clears each bound text.
        this.mViewModel = viewModel;
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId, @Nullable Object variable
    ) {
        boolean variableSet = false;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a variable of another type fails the cast.
        if (BR.viewModel == variableId) {
            variableSet = true;
            setViewModel((PersonalEvaluateChartVModel) variable);
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n marks
        // bit 1 << n. For example, a change on the field from getTimeText, registered as id 1,
        // goes to onTitleChanged and sets 0x2. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onNumberChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onScoreChanged((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onColorChanged((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onOrderChanged((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onSelectedChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onNumberChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1 and returns true; any other fieldId
        // returns false and leaves the mask alone. The seven handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onScoreChanged(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, the field from getServiceTypeLabel, lands here and sets 0x80, whose value ends
     * up in footerText.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderChanged(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A field change arriving during the
        // bind therefore sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unitGetValue = null;
        java.lang.CharSequence detailGetValue = null;
        java.lang.String timeGetValue = null;
        java.lang.CharSequence numberGetValue = null;
        java.lang.String selectedGetValue = null;
        java.lang.CharSequence scoreGetValue = null;
        java.lang.CharSequence subtitleGetValue = null;
        java.lang.String footerGetValue = null;
        // Read once into a local so that a concurrent setViewModel cannot swap it between the null
        // checks and the getter calls below.
        com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel viewModel = mViewModel;

        // 0x3ff covers all ten bits. Each block below tests 0x300 plus its own field bit, so a
        // field is re-read when its own observable changed, when the view model was replaced, or
        // when everything was invalidated. Example: a mask of 0x4 alone re-reads only
        // getSelectTime and updates only mboundView4.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {
                        ObservableField<String> unitField = null;
                        if (viewModel != null) {
                            // read viewModel.unit
                            unitField = viewModel.getOrderNum();
                        }
                        // Re-points local slot 0 at the current field, or drops it when null, so
                        // the listener on a previous view model's field goes away. Later changes
                        // to this field reach onFieldChange with id 0, and the other blocks do the
                        // same for ids 1 to 7.
                        updateRegistration(0, unitField);
                        if (unitField != null) {
                            // read viewModel.unit.get()
                            unitGetValue = unitField.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        ObservableField<CharSequence> detailField = null;
                        if (viewModel != null) {
                            // read viewModel.detail
                            detailField = viewModel.getTimeText();
                        }
                        updateRegistration(1, detailField);
                        if (detailField != null) {
                            // read viewModel.detail.get()
                            detailGetValue = detailField.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<String> timeField = null;
                        if (viewModel != null) {
                            // read viewModel.time
                            timeField = viewModel.getSelectTime();
                        }
                        updateRegistration(2, timeField);
                        if (timeField != null) {
                            // read viewModel.time.get()
                            timeGetValue = timeField.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableField<CharSequence> numberField = null;
                        if (viewModel != null) {
                            // read viewModel.number
                            numberField = viewModel.getComplaintText();
                        }
                        updateRegistration(3, numberField);
                        if (numberField != null) {
                            // read viewModel.number.get()
                            numberGetValue = numberField.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableField<String> selectedField = null;
                        if (viewModel != null) {
                            // read viewModel.selected
                            selectedField = viewModel.getMainValue();
                        }
                        updateRegistration(4, selectedField);
                        if (selectedField != null) {
                            // read viewModel.selected.get()
                            selectedGetValue = selectedField.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableField<CharSequence> scoreField = null;
                        if (viewModel != null) {
                            // read viewModel.score
                            scoreField = viewModel.getServicePointsText();
                        }
                        updateRegistration(5, scoreField);
                        if (scoreField != null) {
                            // read viewModel.score.get()
                            scoreGetValue = scoreField.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableField<CharSequence> subtitleField = null;
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            subtitleField = viewModel.getMileageText();
                        }
                        updateRegistration(6, subtitleField);
                        if (subtitleField != null) {
                            // read viewModel.subtitle.get()
                            subtitleGetValue = subtitleField.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        ObservableField<String> footerField = null;
                        if (viewModel != null) {
                            // read viewModel.footer
                            footerField = viewModel.getServiceTypeLabel();
                        }
                        updateRegistration(7, footerField);
                        if (footerField != null) {
                            // read viewModel.footer.get()
                            footerGetValue = footerField.get();
                        }
                }
        }
        // The listeners depend only on the final callback fields, so they are attached on full
        // invalidation (0x200) and not on view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
        }
        // Each setter uses the same mask as the read above it, so a view is touched only when its
        // value was re-read. A null value from a missing view model or field is passed straight to
        // setText.
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, subtitleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, detailGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, timeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, numberGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, scoreGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, footerGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, unitGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, selectedGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // Case 1 comes from mboundView1, case 2 from mboundView3 and case 3 from mboundView5. Each
        // sends a fixed dispatchAction code: 1, 11 and 13. With no view model set the click does
        // nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel viewModel = mViewModel;



                // Checked on the local copy, so the call below cannot reach a view model that was
                // cleared in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchAction(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchAction(11);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchAction(13);
                }
                break;
            }
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): viewModel.unit
        flag 1 (0x2L): viewModel.detail
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.number
        flag 4 (0x10L): viewModel.selected
        flag 5 (0x20L): viewModel.score
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.footer
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
