/*
 * Implements the voip_dialog binding. It copies the message and the cancel, delete and ok labels
 * from a DialogViewModel into the dialog's text views, shows or hides each button from the model's
 * show flags, and sends button clicks back to the model. Changes are tracked in a bit mask,
 * mDirtyFlags, guarded by the instance lock. setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the mask and updates only the parts those
 * bits name. The three click listeners are shared callback objects told apart by a source id and
 * dispatched through _internalCallbackOnClick.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.linphone.BR;
import org.linphone.R;

public class VoipDialogBindingImpl extends VoipDialogBinding implements org.linphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored in slots 5 to 7 of the array
        // that mapBindings fills. Slots 0 to 4 hold the root, cancel, delete, ok and message
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.top_barrier, 6);
        sViewsWithIds.put(R.id.bottom_barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VoipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 8 slots, one for each view this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VoipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            );
        // Clears the tags that were used to locate the bound views. setRootTag below then ties
        // this binding to root.
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.dialogMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new org.linphone.generated.callback.OnClickListener(this, 1);
        mCallback29 = new org.linphone.generated.callback.OnClickListener(this, 3);
        mCallback28 = new org.linphone.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, so the listeners are attached and the views are filled
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already forces every part of
                // executeBindings to run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.linphone.activities.main.viewmodels.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.linphone.activities.main.viewmodels.DialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The field is written before the flag, so the scheduled pass reads the new model.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model do not refresh the
        // dialog. Only setViewModel or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives during a pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelCancelLabel = null;
        boolean viewModelShowDelete = false;
        org.linphone.activities.main.viewmodels.DialogViewModel viewModel = mViewModel;
        java.lang.String viewModelOkLabel = null;
        boolean viewModelShowCancel = false;
        java.lang.String viewModelDeleteLabel = null;
        int viewModelShowDeleteViewGONEViewVISIBLE1 = 0;
        int viewModelShowOkViewGONEViewVISIBLE1 = 0;
        boolean viewModelShowOk = false;
        int viewModelShowCancelViewGONEViewVISIBLE = 0;

        // Mask 0x3 runs this block when the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every label stays null and every show flag stays false.
                // All three buttons then end up GONE and the message shows nothing.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.cancelLabel
                    viewModelCancelLabel = viewModel.getCancelLabel();
                    // read viewModel.showDelete
                    viewModelShowDelete = viewModel.getShowDelete();
                    // read viewModel.okLabel
                    viewModelOkLabel = viewModel.getOkLabel();
                    // read viewModel.showCancel
                    viewModelShowCancel = viewModel.getShowCancel();
                    // read viewModel.showOk
                    viewModelShowOk = viewModel.getShowOk();
                    // read viewModel.deleteLabel
                    viewModelDeleteLabel = viewModel.getDeleteLabel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowDelete) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowOk) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowCancel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: showOk true, showCancel false and showDelete false give okButton VISIBLE.
            // The cancel and delete buttons become GONE, which also removes them from the layout.
            viewModelShowCancelViewGONEViewVISIBLE = ((viewModelShowCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelShowOkViewGONEViewVISIBLE1 = ((viewModelShowOk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelShowDeleteViewGONEViewVISIBLE1 = ((viewModelShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners need attaching only on a full pass, because the callback objects never change.
        // A plain setViewModel pass leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback27);
            this.deleteButton.setOnClickListener(mCallback28);
            this.okButton.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelLabel);
            this.cancelButton.setVisibility(viewModelShowCancelViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, viewModelDeleteLabel);
            this.deleteButton.setVisibility(viewModelShowDeleteViewGONEViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMessage, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, viewModelOkLabel);
            this.okButton.setVisibility(viewModelShowOkViewGONEViewVISIBLE1);
        }
    }
    // Callback Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        org.linphone.activities.main.viewmodels.DialogViewModel viewModel = mViewModel;



        // The model is read at click time, so a click reaches whichever model is current, and a
        // click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onCancelClicked()
                if ((viewModel) != (null)) {



                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onDeleteClicked()
                if ((viewModel) != (null)) {



                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onOkClicked()
                if ((viewModel) != (null)) {



                    viewModel.onOkClicked();
                }
                break;
            }
        }
    }
    // callback listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;

}
