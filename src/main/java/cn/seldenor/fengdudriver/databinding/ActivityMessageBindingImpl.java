/*
 * Binds the message screen layout to a MessageViewModel: a LinearLayout root that holds an
 * included top bar and a list view. Setting the view model, or a change to its observable items
 * list, sets bits in dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads and re-observes the items, reloads the list view and passes the view model to the
 * top-bar binding. Bit 0x1 marks an items change, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.fengdudriver.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.order.databinding.OrderLayoutTopBinding;

import cn.seldenor.lpublic.item.ListItem;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @Nullable
    public final OrderLayoutTopBinding mboundView1;
    @NonNull
    public final LinearLayout messageContainer;

    public long dirtyFlags = -1L;

    static {
        // The root (index 0) holds one include, the top bar, which mapBindings stores in slot 2 of
        // the three-slot bindings array.
        includes = new IncludedLayouts(3);
        includes.setIncludes(
                0, new String[]{"order_layout_top"},
                new int[]{2},
                new int[]{R.layout.order_layout_top});
        viewsWithIds = null;
    }

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, which matches the single id 0 used for
        // the items list; slot 1 is the list view.
        super(bindingComponent, root, 1
                , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
        );
        // Clears the tag that mapBindings used to locate this view.
        this.recyclerView.setTag(null);
        this.mboundView1 = (OrderLayoutTopBinding) bindings[2];
        // Makes this binding the container of the top-bar binding, so the two bind together.
        setContainedBinding(this.mboundView1);
        this.messageContainer = (LinearLayout) bindings[0];
        this.messageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 falls inside both masks tested in
            // executeBindings (0x7 and 0x6), so this one bit makes every block run.
            dirtyFlags = 4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.fengdudriver.viewmodel.MessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.fengdudriver.viewmodel.MessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 selects both the list reload (mask 0x7) and the top-bar update (mask 0x6).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only local field registered here, for the items list.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<ListItem> viewModelItems, int fieldId) {
        // Only field id 0, the whole-value notification, marks the items bit; true tells the
        // caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The flags are copied and zeroed under the lock, so bits set by observers during the
            // bind are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.seldenor.fengdudriver.viewmodel.MessageViewModel viewModel = this.viewModel;
        ObservableArrayList<ListItem> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Points observer id 0 at the current list, or drops it when the list is null, so
                // later edits to the list reach onFieldChange.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelItems);
        }
        // Example: an items change alone sets 0x1, and 0x1 & 0x6 is 0, so the top bar is skipped.
        // A new view model sets 0x2, which does reach it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        // Runs the included binding's pending work inside this same pass.
        executeBindingsOn(mboundView1);
    }
}
