package cn.seldenor.apublic.cert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel;

/**
 * Binding of cert_activity_reauth_detail: the review tips and, per document, its details and
 * review state; a state view clicked asks the view model to reopen that step (1 driving,
 * 3 vehicle, 5 taxi).
 */
public class CertActivityReauthDetailBindingImpl extends CertActivityReauthDetailBinding implements IndexClickListener.ClickCallback {

    private static final int FIELDS = 8;
    private static final int[] CLICKS = {0, 0, 0, 0, 0, 1, 3, 5};

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView[] texts = new TextView[FIELDS];
    private long mDirtyFlags = -1L;

    public CertActivityReauthDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, FIELDS + 1, null, null));
    }

    private CertActivityReauthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELDS);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < FIELDS; i++) {
            texts[i] = (TextView) bindings[i + 1];
            texts[i].setTag(null);
            if (CLICKS[i] != 0) {
                texts[i].setOnClickListener(new IndexClickListener(this, CLICKS[i]));
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CertReauthDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CertReauthDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    private ObservableField<?> field(CertReauthDetailViewModel vm, int i) {
        switch (i) {
            case 0: return vm.getStatusTips();
            case 1: return vm.getPersonalInfo();
            case 2: return vm.getDriverInfo();
            case 3: return vm.getVehicleInfo();
            case 4: return vm.getTaxiInfo();
            case 5: return vm.getDrivingStatusText();
            case 6: return vm.getTravelStatusText();
            default: return vm.getTaxiStatusText();
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CertReauthDetailViewModel vm = mViewModel;
        for (int i = 0; i < FIELDS; i++) {
            ObservableField<?> f = vm == null ? null : field(vm, i);
            updateRegistration(i, f);
            Object value = f == null ? null : f.get();
            TextViewBindingAdapter.setText(texts[i], value == null ? null : value.toString());
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackView) {
        if (mViewModel != null) {
            mViewModel.isFastClick(sourceId);
        }
    }
}
