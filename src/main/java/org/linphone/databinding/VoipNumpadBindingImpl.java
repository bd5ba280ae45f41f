/*
 * Binds the in-call keypad layout to a ControlsViewModel and to an Integer visibility value.
 * Setters and the dtmfHistory LiveData observer set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose inputs changed. Thirteen click listeners, each holding a fixed integer id, send every
 * press back into _internalCallbackOnClick. That method turns the id into a DTMF character, or
 * into hiding the keypad, and forwards it to whichever view model is current at click time.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.linphone.BR;
import org.linphone.R;

public class VoipNumpadBindingImpl extends VoipNumpadBinding implements org.linphone.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings can find them by
     * id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background view is located by its id and stored in slot 15 of the bindings array,
        // which the constructor then passes on as the first view.
        sViewsWithIds.put(R.id.background, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener wraps this binding with a fixed source id from 1 to 13. The name suffix is the
     * id plus 86: for example, mCallback87 carries id 1 and goes on hideNumpad, and mCallback99
     * carries id 13 and goes on dtmfSharp.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array (indices 0 to 15) with the
     * tagged views and the id-mapped background, then hands it to the private constructor.
     */
    public VoipNumpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VoipNumpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, local field id 0, which executeBindings
        // uses to observe controlsViewModel.dtmfHistory.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags that mapBindings used to find each view are reset once the view is stored.
        // setRootTag then puts this binding on the root, so a later bind on the same view can find
        // this instance.
        this.dtmf0.setTag(null);
        this.dtmf1.setTag(null);
        this.dtmf2.setTag(null);
        this.dtmf3.setTag(null);
        this.dtmf4.setTag(null);
        this.dtmf5.setTag(null);
        this.dtmf6.setTag(null);
        this.dtmf7.setTag(null);
        this.dtmf8.setTag(null);
        this.dtmf9.setTag(null);
        this.dtmfSharp.setTag(null);
        this.dtmfStar.setTag(null);
        this.enteredDtmfs.setTag(null);
        this.hideNumpad.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new org.linphone.generated.callback.OnClickListener(this, 3);
        mCallback87 = new org.linphone.generated.callback.OnClickListener(this, 1);
        mCallback99 = new org.linphone.generated.callback.OnClickListener(this, 13);
        mCallback96 = new org.linphone.generated.callback.OnClickListener(this, 10);
        mCallback94 = new org.linphone.generated.callback.OnClickListener(this, 8);
        mCallback92 = new org.linphone.generated.callback.OnClickListener(this, 6);
        mCallback90 = new org.linphone.generated.callback.OnClickListener(this, 4);
        mCallback98 = new org.linphone.generated.callback.OnClickListener(this, 12);
        mCallback88 = new org.linphone.generated.callback.OnClickListener(this, 2);
        mCallback97 = new org.linphone.generated.callback.OnClickListener(this, 11);
        mCallback95 = new org.linphone.generated.callback.OnClickListener(this, 9);
        mCallback93 = new org.linphone.generated.callback.OnClickListener(this, 7);
        mCallback91 = new org.linphone.generated.callback.OnClickListener(this, 5);
        // Ends construction with a full invalidation, so the first executeBindings attaches the
        // listeners and sets the text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than ORing it in, which is harmless: 0x8 is part
                // of both the 0xa and 0xd masks, so this single bit makes executeBindings redo
                // every view update and reattach all listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inflatedVisibility == variableId) {
            setInflatedVisibility((java.lang.Integer) variable);
        }
        else if (BR.controlsViewModel == variableId) {
            setControlsViewModel((org.linphone.activities.voip.viewmodels.ControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInflatedVisibility(@Nullable java.lang.Integer InflatedVisibility) {
        // Only the field is stored here; the view itself changes later, when executeBindings sees
        // bit 0x2 through its 0xa mask.
        this.mInflatedVisibility = InflatedVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inflatedVisibility);
        super.requestRebind();
    }
    public void setControlsViewModel(@Nullable org.linphone.activities.voip.viewmodels.ControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd mask, so the next bind fetches dtmfHistory from the new
            // model and moves the LiveData observation over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controlsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dtmfHistory LiveData registered in executeBindings; any other id is
        // not observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeControlsViewModelDtmfHistory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlsViewModelDtmfHistory(androidx.lifecycle.MutableLiveData<java.lang.String> ControlsViewModelDtmfHistory, int fieldId) {
        // LiveData changes arrive as BR._all. Setting 0x1 makes the next bind reread the history
        // text, and returning true tells the runtime that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so a setter that runs during this
        // bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inflatedVisibility = mInflatedVisibility;
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the keypad is shown
        // until a visibility value is set.
        int safeUnboxInflatedVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> controlsViewModelDtmfHistory = null;
        java.lang.String controlsViewModelDtmfHistoryGetValue = null;

        // 0xa is 0x2 (visibility changed) together with 0x8 (full invalidate).
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(inflatedVisibility)
                safeUnboxInflatedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(inflatedVisibility);
        }
        // 0xd covers 0x1 (history value changed), 0x4 (model replaced) and 0x8 (full invalidate).
        if ((dirtyFlags & 0xdL) != 0) {



                if (controlsViewModel != null) {
                    // read controlsViewModel.dtmfHistory
                    controlsViewModelDtmfHistory = controlsViewModel.getDtmfHistory();
                }
                // This runs even when the model or its LiveData is null, so a previous model's
                // LiveData stops being observed. A non-null LiveData is observed, and its changes
                // reach onFieldChange with id 0.
                updateLiveDataRegistration(0, controlsViewModelDtmfHistory);


                if (controlsViewModelDtmfHistory != null) {
                    // read controlsViewModel.dtmfHistory.getValue()
                    controlsViewModelDtmfHistoryGetValue = controlsViewModelDtmfHistory.getValue();
                }
        }
        // The listener objects are final and never change, so they only need attaching when the
        // full-invalidate bit is present.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dtmf0.setOnClickListener(mCallback98);
            this.dtmf1.setOnClickListener(mCallback88);
            this.dtmf2.setOnClickListener(mCallback89);
            this.dtmf3.setOnClickListener(mCallback90);
            this.dtmf4.setOnClickListener(mCallback91);
            this.dtmf5.setOnClickListener(mCallback92);
            this.dtmf6.setOnClickListener(mCallback93);
            this.dtmf7.setOnClickListener(mCallback94);
            this.dtmf8.setOnClickListener(mCallback95);
            this.dtmf9.setOnClickListener(mCallback96);
            this.dtmfSharp.setOnClickListener(mCallback99);
            this.dtmfStar.setOnClickListener(mCallback97);
            this.hideNumpad.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteredDtmfs, controlsViewModelDtmfHistoryGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The raw int is passed straight to setVisibility, so callers must supply one of the
            // View visibility constants.
            this.mboundView0.setVisibility(safeUnboxInflatedVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controlsViewModel
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
        // controlsViewModel != null
        boolean controlsViewModelJavaLangObjectNull = false;



        // mControlsViewModel is read once into a local, so the null check and the call use the
        // same model even if a setter runs meanwhile. With no model set, every press is ignored.
        controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
        // Ids 2 to 10 send digits '1' to '9' (id minus 1), 12 sends '0', 11 sends '*' and 13 sends
        // '#'. For example, dtmf7 carries mCallback94, id 8, and reaches case 8, which sends '7'.
        switch(sourceId) {
            case 13: {
                // inlined local variable
                char callbackArg_0Int = '#';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 10: {
                // inlined local variable
                char callbackArg_0Int = '9';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 8: {
                // inlined local variable
                char callbackArg_0Int = '7';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 6: {
                // inlined local variable
                char callbackArg_0Int = '5';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 4: {
                // inlined local variable
                char callbackArg_0Int = '3';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 12: {
                // inlined local variable
                char callbackArg_0Int = '0';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 2: {
                // inlined local variable
                char callbackArg_0Int = '1';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            // Id 1 comes only from the hideNumpad view and is the one case that sends no
            // character.
            case 1: {
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.hideNumpad()
                    controlsViewModel.hideNumpad();
                }
                break;
            }
            case 3: {
                // inlined local variable
                char callbackArg_0Int = '2';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 11: {
                // inlined local variable
                char callbackArg_0Int = '*';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 9: {
                // inlined local variable
                char callbackArg_0Int = '8';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 7: {
                // inlined local variable
                char callbackArg_0Int = '6';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
            case 5: {
                // inlined local variable
                char callbackArg_0Int = '4';
                if (controlsViewModelJavaLangObjectNull) {
                    // controlsViewModel != null
                    // controlsViewModel.handleDtmfClick(_)
                    controlsViewModel.handleDtmfClick(callbackArg_0Int);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): controlsViewModel.dtmfHistory
        flag 1 (0x2L): inflatedVisibility
        flag 2 (0x4L): controlsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
