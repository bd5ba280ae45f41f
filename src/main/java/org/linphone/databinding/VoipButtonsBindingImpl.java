/*
 * Keeps a row of call-control buttons in sync with two view models, a calls model and a controls
 * model, and routes the buttons' clicks back to those models. When a view model is set or one of
 * its LiveData values changes, the binding sets a bit in the shared mDirtyFlags mask under a lock
 * and asks for a rebind. executeBindings then takes a copy of the mask, clears it, and reads only
 * the values whose bits are set. It also re-registers LiveData observers and pushes visibility,
 * enabled, selected and drawable state onto the views. Six click wrappers, each built with an id
 * from 1 to 6, call _internalCallbackOnClick, which calls one view-model method after checking for
 * null. A missing view model or null LiveData value counts as false, so the buttons then fall back
 * to disabled or unselected.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.linphone.BR;
import org.linphone.R;

/**
 * Implementing the generated Listener interface lets each click wrapper built in the constructor
 * call back into this object with its own id, so a single switch handles all six buttons.
 */
public class VoipButtonsBindingImpl extends VoipButtonsBinding implements org.linphone.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the layout has no views that are found only by id; every view the binding
     * touches comes through the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree and fills an array of 7 slots, one for the root and one
     * for each of the six buttons, before handing it to the private constructor.
     */
    public VoipButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The value 12 passed to super is the number of observable local fields, and it matches the
     * ids 0 to 11 used by onFieldChange and updateLiveDataRegistration. The casts rely on each
     * bindings slot holding the widget type the layout declares there.
     */
    private VoipButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[5]
            , (android.widget.ToggleButton) bindings[1], (android.widget.ToggleButton) bindings[3]
            , (android.widget.ImageView) bindings[4], (android.widget.ToggleButton) bindings[2]
            );
        // Each mapped view's tag is cleared once the array has been built, so the tags used during
        // mapping do not stay on the views.
        this.audioRoutes.setTag(null);
        this.chooseAudioOut.setTag(null);
        this.hideVideoBtn.setTag(null);
        this.holdBtn.setTag(null);
        this.inverseCameraBtn.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only so its tag can be cleared, and no
        // binding expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteBtn.setTag(null);
        // setRootTag ties the root view to this binding, which is how a later lookup from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new org.linphone.generated.callback.OnClickListener(this, 2);
        // Each wrapper holds this binding and a fixed id. The ids map as follows: 1 is
        // hideVideoBtn, 2 is muteBtn, 3 is holdBtn, 4 is inverseCameraBtn, 5 is chooseAudioOut and
        // 6 is audioRoutes. The listeners are attached in executeBindings only when bit 0x4000 is
        // set.
        mCallback9 = new org.linphone.generated.callback.OnClickListener(this, 5);
        mCallback5 = new org.linphone.generated.callback.OnClickListener(this, 1);
        mCallback8 = new org.linphone.generated.callback.OnClickListener(this, 4);
        mCallback10 = new org.linphone.generated.callback.OnClickListener(this, 6);
        mCallback7 = new org.linphone.generated.callback.OnClickListener(this, 3);
        // Until this call, mDirtyFlags still holds its all-ones initial value. invalidateAll
        // replaces that with the single bit 0x4000, so the first pass binds every value and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * The flags are assigned here, not ORed, and bit 0x4000 is part of every update mask in
     * executeBindings. A full invalidation therefore re-reads both view models and reattaches all
     * listeners, whatever bits were pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * This reports only whether any dirty bit is set. The check runs under the same lock the
     * setters and change handlers use, so it sees their most recent writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the two view models, which lets a caller tell
     * that this layout does not declare that variable. A value of the wrong type fails at the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both setters go through the typed methods, so the dirty bit, the change notification and
        // the rebind request all happen the same way as in a direct call.
        if (BR.callsViewModel == variableId) {
            setCallsViewModel((org.linphone.activities.voip.viewmodels.CallsViewModel) variable);
        }
        else if (BR.controlsViewModel == variableId) {
            setControlsViewModel((org.linphone.activities.voip.viewmodels.ControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 marks the calls model as replaced. It is part of masks 0x5822 and 0x5820, so the
     * next pass re-reads currentCallData, isPaused and canBePaused from the new model, or from
     * nothing if it is null.
     */
    @Override
    public void setCallsViewModel(@Nullable org.linphone.activities.voip.viewmodels.CallsViewModel CallsViewModel) {
        // The field is written before the lock is taken. executeBindings reads it into a local
        // once, so one pass never sees two different models.
        this.mCallsViewModel = CallsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.callsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is included in every controls mask (0x6001, 0x6004, 0x6008, 0x6010, 0x6440,
     * 0x6180, 0x6200), so swapping the controls model refreshes every button value that comes from
     * it.
     */
    @Override
    public void setControlsViewModel(@Nullable org.linphone.activities.voip.viewmodels.ControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.controlsViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that was passed to updateLiveDataRegistration for the observed
     * LiveData. The value returned says whether the change marked anything dirty, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControlsViewModelIsMicrophoneMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCallsViewModelCurrentCallDataCanBePaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeControlsViewModelIsMuteMicrophoneEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeControlsViewModelAudioRoutesEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeControlsViewModelAudioRoutesSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCallsViewModelCurrentCallDataIsPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeControlsViewModelIsVideoAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeControlsViewModelIsVideoSendReceive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeControlsViewModelIsVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeControlsViewModelIsSpeakerSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeControlsViewModelIsVideoUpdateInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeCallsViewModelCurrentCallData((androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only then is a bit set: 0x1 for
     * isMicrophoneMuted, which feeds muteBtn's selected state through mask 0x6001.
     */
    private boolean onChangeControlsViewModelIsMicrophoneMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsMicrophoneMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0x5822. A change to canBePaused re-runs the whole currentCallData
     * chain and then recomputes holdBtn's enabled state.
     */
    private boolean onChangeCallsViewModelCurrentCallDataCanBePaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataCanBePaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mask 0x6004, which sets muteBtn's enabled state.
     */
    private boolean onChangeControlsViewModelIsMuteMicrophoneEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsMuteMicrophoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mask 0x6008, which sets the visibility of both audioRoutes and
     * chooseAudioOut.
     */
    private boolean onChangeControlsViewModelAudioRoutesEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelAudioRoutesEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mask 0x6010, which sets audioRoutes' selected state.
     */
    private boolean onChangeControlsViewModelAudioRoutesSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelAudioRoutesSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in both 0x5822 and 0x5820, so a pause change updates holdBtn's background as
     * well as its enabled state.
     */
    private boolean onChangeCallsViewModelCurrentCallDataIsPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataIsPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives mask 0x6440, which sets hideVideoBtn's enabled state.
     */
    private boolean onChangeControlsViewModelIsVideoAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares mask 0x6180 with isVideoEnabled, which sets hideVideoBtn's selected state.
     */
    private boolean onChangeControlsViewModelIsVideoSendReceive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoSendReceive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 also drives mask 0x6180.
     */
    private boolean onChangeControlsViewModelIsVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives mask 0x6200, which chooses chooseAudioOut's image.
     */
    private boolean onChangeControlsViewModelIsSpeakerSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsSpeakerSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sits in mask 0x6440, so a change in update progress re-evaluates hideVideoBtn's
     * enabled state together with isVideoAvailable.
     */
    private boolean onChangeControlsViewModelIsVideoUpdateInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoUpdateInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in 0x5822 and 0x5820. A new CallData object means the nested isPaused and
     * canBePaused LiveData must be looked up and observed again.
     */
    private boolean onChangeCallsViewModelCurrentCallData(androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> CallsViewModelCurrentCallData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in a fixed order. It takes a copy of the dirty mask, reads each group of values whose
     * mask overlaps it, and registers observers on the LiveData it reads. Inside the local copy it
     * sets extra branch bits above 0x4000, which later blocks test to decide whether a value that
     * depends on another is read at all. The last step writes the computed values onto the views,
     * again gated by mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that lands during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as false or null. A block that is skipped, or a null model or
        // LiveData, leaves those defaults in place, and safeUnbox later turns a null Boolean into
        // false.
        java.lang.Boolean controlsViewModelIsMicrophoneMutedAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelAudioRoutesEnabled = null;
        org.linphone.activities.voip.viewmodels.CallsViewModel callsViewModel = mCallsViewModel;
        java.lang.Boolean callsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
        java.lang.Boolean controlsViewModelIsVideoAvailableAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callsViewModelCurrentCallDataIsPaused = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsSpeakerSelected = null;
        java.lang.Boolean controlsViewModelIsSpeakerSelectedAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        org.linphone.activities.voip.data.CallData callsViewModelCurrentCallDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callsViewModelCurrentCallDataCanBePaused = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsMicrophoneMuted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsMuteMicrophoneEnabled = null;
        java.lang.Boolean controlsViewModelIsMuteMicrophoneEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelAudioRoutesSelected = null;
        android.graphics.drawable.Drawable controlsViewModelIsSpeakerSelectedAndroidxLifecycleMutableLiveDataBooleanGetValueChooseAudioOutContextGetDrawableR0DrawableAudioCallActiveChooseAudioOutContextGetDrawableR0DrawableAudioInactive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoEnabled = null;
        java.lang.Boolean controlsViewModelIsVideoEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        java.lang.Boolean controlsViewModelAudioRoutesEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        int controlsViewModelAudioRoutesEnabledViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoUpdateInProgress = null;
        java.lang.Boolean controlsViewModelIsVideoUpdateInProgressAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        boolean notControlsViewModelIsVideoUpdateInProgressAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoSendReceive = null;
        java.lang.Boolean controlsViewModelIsVideoSendReceiveAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        java.lang.Boolean controlsViewModelAudioRoutesSelectedAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        boolean callsViewModelCurrentCallDataCanBePausedViewHoldBtnEnabledCallsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> callsViewModelCurrentCallData = null;
        java.lang.Boolean callsViewModelCurrentCallDataCanBePausedAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        android.graphics.drawable.Drawable viewHoldBtnAndroidDrawableIcCallHoldHoldBtnContextGetDrawableViewHoldBtnAndroidDrawableIcCallHoldActive = null;
        boolean controlsViewModelIsVideoAvailableProtectControlsViewModelIsVideoEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue = false;
        int controlsViewModelAudioRoutesEnabledViewVISIBLEViewGONE = 0;
        boolean controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceive = false;

        // 0x5822 covers calls-model replacement, currentCallData, isPaused, canBePaused and full
        // invalidation. For example, an isPaused change sets 0x20, and since 0x20 & 0x5822 is
        // non-zero, the chain is re-read from the model down.
        if ((dirtyFlags & 0x5822L) != 0) {



                if (callsViewModel != null) {
                    // read callsViewModel.currentCallData
                    callsViewModelCurrentCallData = callsViewModel.getCurrentCallData();
                }
            // This is called even when the LiveData is null, which drops any observer left on a
            // previous currentCallData under id 11.
            updateLiveDataRegistration(11, callsViewModelCurrentCallData);


            if (callsViewModelCurrentCallData != null) {
                // read callsViewModel.currentCallData.getValue()
                callsViewModelCurrentCallDataGetValue = callsViewModelCurrentCallData.getValue();
            }


                // The nested LiveData is looked up on the current CallData value, so a null value
                // leaves isPaused null and the hold values at false.
                if (callsViewModelCurrentCallDataGetValue != null) {
                    // read callsViewModel.currentCallData.getValue().isPaused
                    callsViewModelCurrentCallDataIsPaused = callsViewModelCurrentCallDataGetValue.isPaused();
                }
            updateLiveDataRegistration(5, callsViewModelCurrentCallDataIsPaused);


            if (callsViewModelCurrentCallDataIsPaused != null) {
                // read callsViewModel.currentCallData.getValue().isPaused.getValue()
                callsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue = callsViewModelCurrentCallDataIsPaused.getValue();
            }
                if ((dirtyFlags & 0x5820L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue)) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x8000000 means isPaused was false. Only then does the block that reads
                // canBePaused run, because the hold expression skips canBePaused when the call is
                // paused.
                if ((dirtyFlags & 0x5822L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue)) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            // Paused gives ic_call_hold_active and not paused gives ic_call_hold. Each is loaded
            // through AppCompatResources using holdBtn's own context.
            if ((dirtyFlags & 0x5820L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue)) {

                        // read @drawable/ic_call_hold_active
                        viewHoldBtnAndroidDrawableIcCallHoldHoldBtnContextGetDrawableViewHoldBtnAndroidDrawableIcCallHoldActive = androidx.appcompat.content.res.AppCompatResources.getDrawable(holdBtn.getContext(), R.drawable.ic_call_hold_active);
                }
                else {

                        // read @drawable/ic_call_hold
                        viewHoldBtnAndroidDrawableIcCallHoldHoldBtnContextGetDrawableViewHoldBtnAndroidDrawableIcCallHoldActive = androidx.appcompat.content.res.AppCompatResources.getDrawable(holdBtn.getContext(), R.drawable.ic_call_hold);
                }
            }
        }
        // 0x67dd joins every controls bit with 0x2000 and 0x4000. The inner blocks narrow this
        // further, so, for example, a lone isSpeakerSelected change (0x200) only re-reads
        // isSpeakerSelected.
        if ((dirtyFlags & 0x67ddL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isMicrophoneMuted
                        controlsViewModelIsMicrophoneMuted = controlsViewModel.isMicrophoneMuted();
                    }
                // Registering under id 0 means a later change to this LiveData comes back into
                // onFieldChange case 0 and sets bit 0x1.
                updateLiveDataRegistration(0, controlsViewModelIsMicrophoneMuted);


                if (controlsViewModelIsMicrophoneMuted != null) {
                    // read controlsViewModel.isMicrophoneMuted.getValue()
                    controlsViewModelIsMicrophoneMutedAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelIsMicrophoneMuted.getValue();
                }
            }
            // isMuteMicrophoneEnabled feeds muteBtn.setEnabled near the end of this method, and
            // null reads as disabled.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isMuteMicrophoneEnabled
                        controlsViewModelIsMuteMicrophoneEnabled = controlsViewModel.isMuteMicrophoneEnabled();
                    }
                updateLiveDataRegistration(2, controlsViewModelIsMuteMicrophoneEnabled);


                if (controlsViewModelIsMuteMicrophoneEnabled != null) {
                    // read controlsViewModel.isMuteMicrophoneEnabled.getValue()
                    controlsViewModelIsMuteMicrophoneEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelIsMuteMicrophoneEnabled.getValue();
                }
            }
            // A single audioRoutesEnabled value drives two views in opposite directions, computed
            // just below.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.audioRoutesEnabled
                        controlsViewModelAudioRoutesEnabled = controlsViewModel.getAudioRoutesEnabled();
                    }
                updateLiveDataRegistration(3, controlsViewModelAudioRoutesEnabled);


                if (controlsViewModelAudioRoutesEnabled != null) {
                    // read controlsViewModel.audioRoutesEnabled.getValue()
                    controlsViewModelAudioRoutesEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelAudioRoutesEnabled.getValue();
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue)) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read controlsViewModel.audioRoutesEnabled ? View.VISIBLE : View.GONE
                    controlsViewModelAudioRoutesEnabledViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue)? android.view.View.VISIBLE : android.view.View.GONE;
                    // read controlsViewModel.audioRoutesEnabled ? View.INVISIBLE : View.VISIBLE
                    controlsViewModelAudioRoutesEnabledViewINVISIBLEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue)? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // audioRoutesSelected is passed straight to audioRoutes.setSelected, with null read as
            // false.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.audioRoutesSelected
                        controlsViewModelAudioRoutesSelected = controlsViewModel.getAudioRoutesSelected();
                    }
                updateLiveDataRegistration(4, controlsViewModelAudioRoutesSelected);


                if (controlsViewModelAudioRoutesSelected != null) {
                    // read controlsViewModel.audioRoutesSelected.getValue()
                    controlsViewModelAudioRoutesSelectedAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelAudioRoutesSelected.getValue();
                }
            }
            // This block re-runs on 0x400 as well, because hideVideoBtn's enabled value combines
            // isVideoAvailable with isVideoUpdateInProgress.
            if ((dirtyFlags & 0x6440L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isVideoAvailable
                        controlsViewModelIsVideoAvailable = controlsViewModel.isVideoAvailable();
                    }
                updateLiveDataRegistration(6, controlsViewModelIsVideoAvailable);


                if (controlsViewModelIsVideoAvailable != null) {
                    // read controlsViewModel.isVideoAvailable.getValue()
                    controlsViewModelIsVideoAvailableAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelIsVideoAvailable.getValue();
                }
                // Bit 0x10000 means video is available. Only in that case is
                // isVideoUpdateInProgress read, by the block guarded by 0x10000.
                if ((dirtyFlags & 0x6440L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoAvailableAndroidxLifecycleMutableLiveDataBooleanGetValue)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6180L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isVideoEnabled
                        controlsViewModelIsVideoEnabled = controlsViewModel.isVideoEnabled();
                    }
                updateLiveDataRegistration(8, controlsViewModelIsVideoEnabled);


                if (controlsViewModelIsVideoEnabled != null) {
                    // read controlsViewModel.isVideoEnabled.getValue()
                    controlsViewModelIsVideoEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelIsVideoEnabled.getValue();
                }
                // Bit 0x400000 means video is enabled. Only in that case is isVideoSendReceive
                // read, by the block guarded by 0x400000.
                if ((dirtyFlags & 0x6180L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue)) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isSpeakerSelected
                        controlsViewModelIsSpeakerSelected = controlsViewModel.isSpeakerSelected();
                    }
                updateLiveDataRegistration(9, controlsViewModelIsSpeakerSelected);


                if (controlsViewModelIsSpeakerSelected != null) {
                    // read controlsViewModel.isSpeakerSelected.getValue()
                    controlsViewModelIsSpeakerSelectedAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelIsSpeakerSelected.getValue();
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsSpeakerSelectedAndroidxLifecycleMutableLiveDataBooleanGetValue)) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When the speaker is selected, chooseAudioOut shows audio_call_active, otherwise
                // audio_inactive. The drawable is bound below whenever mask 0x6200 is set.
                if(androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsSpeakerSelectedAndroidxLifecycleMutableLiveDataBooleanGetValue)) {

                        // read @drawable/audio_call_active
                        controlsViewModelIsSpeakerSelectedAndroidxLifecycleMutableLiveDataBooleanGetValueChooseAudioOutContextGetDrawableR0DrawableAudioCallActiveChooseAudioOutContextGetDrawableR0DrawableAudioInactive = androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseAudioOut.getContext(), R.drawable.audio_call_active);
                }
                else {

                        // read @drawable/audio_inactive
                        controlsViewModelIsSpeakerSelectedAndroidxLifecycleMutableLiveDataBooleanGetValueChooseAudioOutContextGetDrawableR0DrawableAudioCallActiveChooseAudioOutContextGetDrawableR0DrawableAudioInactive = androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseAudioOut.getContext(), R.drawable.audio_inactive);
                }
            }
        }
        // When the call is paused this block is skipped. canBePaused then keeps its default of
        // false, and its observer under id 1 is left as it was, because the hold expression below
        // never reads it in that case.
        if ((dirtyFlags & 0x8000000L) != 0) {



                if (callsViewModelCurrentCallDataGetValue != null) {
                    // read callsViewModel.currentCallData.getValue().canBePaused
                    callsViewModelCurrentCallDataCanBePaused = callsViewModelCurrentCallDataGetValue.getCanBePaused();
                }
            // Called with null when there is no CallData value, which clears any earlier
            // canBePaused observer registered under id 1.
            updateLiveDataRegistration(1, callsViewModelCurrentCallDataCanBePaused);


            if (callsViewModelCurrentCallDataCanBePaused != null) {
                // read callsViewModel.currentCallData.getValue().canBePaused.getValue()
                callsViewModelCurrentCallDataCanBePausedAndroidxLifecycleMutableLiveDataBooleanGetValue = callsViewModelCurrentCallDataCanBePaused.getValue();
            }
        }
        // Reached only if video is enabled. When video is disabled, sendReceive stays false, its
        // registration under id 7 is not refreshed, and the combined result is false anyway.
        if ((dirtyFlags & 0x400000L) != 0) {


                if (controlsViewModel != null) {
                    // read controlsViewModel.isVideoSendReceive
                    controlsViewModelIsVideoSendReceive = controlsViewModel.isVideoSendReceive();
                }
            updateLiveDataRegistration(7, controlsViewModelIsVideoSendReceive);


            if (controlsViewModelIsVideoSendReceive != null) {
                // read controlsViewModel.isVideoSendReceive.getValue()
                controlsViewModelIsVideoSendReceiveAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelIsVideoSendReceive.getValue();
            }
        }
        // Reached only if video is available. The negation below gives true when the value is
        // null, so a missing update-in-progress LiveData counts as not in progress.
        if ((dirtyFlags & 0x10000L) != 0) {


                if (controlsViewModel != null) {
                    // read controlsViewModel.isVideoUpdateInProgress
                    controlsViewModelIsVideoUpdateInProgress = controlsViewModel.isVideoUpdateInProgress();
                }
            updateLiveDataRegistration(10, controlsViewModelIsVideoUpdateInProgress);


            if (controlsViewModelIsVideoUpdateInProgress != null) {
                // read controlsViewModel.isVideoUpdateInProgress.getValue()
                controlsViewModelIsVideoUpdateInProgressAndroidxLifecycleMutableLiveDataBooleanGetValue = controlsViewModelIsVideoUpdateInProgress.getValue();
            }


                // read !controlsViewModel.isVideoUpdateInProgress.getValue()
                notControlsViewModelIsVideoUpdateInProgressAndroidxLifecycleMutableLiveDataBooleanGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoUpdateInProgressAndroidxLifecycleMutableLiveDataBooleanGetValue);
        }
        // Examples: available=true with in-progress=false gives true; available=true with
        // in-progress=true gives false; available=false gives false without reading in-progress.
        if ((dirtyFlags & 0x6440L) != 0) {
                // read controlsViewModel.isVideoAvailable ? !controlsViewModel.isVideoUpdateInProgress : false
                controlsViewModelIsVideoAvailableProtectControlsViewModelIsVideoEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoAvailableAndroidxLifecycleMutableLiveDataBooleanGetValue) ? notControlsViewModelIsVideoUpdateInProgressAndroidxLifecycleMutableLiveDataBooleanGetValue : false;
        }
        // hideVideoBtn is selected only when both are true. Enabled=true with sendReceive=null
        // gives false, since safeUnbox turns null into false.
        if ((dirtyFlags & 0x6180L) != 0) {
                // read controlsViewModel.isVideoEnabled ? controlsViewModel.isVideoSendReceive : false
                controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceive = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue) ? androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoSendReceiveAndroidxLifecycleMutableLiveDataBooleanGetValue) : false;
        }
        // Examples: paused=true gives enabled, whatever canBePaused is; paused=false with
        // canBePaused=true gives enabled; paused=false with canBePaused=false gives disabled.
        if ((dirtyFlags & 0x5822L) != 0) {
                // read callsViewModel.currentCallData.getValue().isPaused ? true : callsViewModel.currentCallData.getValue().canBePaused
                callsViewModelCurrentCallDataCanBePausedViewHoldBtnEnabledCallsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue) ? true : androidx.databinding.ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataCanBePausedAndroidxLifecycleMutableLiveDataBooleanGetValue);
        }
        // The two views swap. When enabled, audioRoutes is VISIBLE and chooseAudioOut INVISIBLE.
        // When disabled or null, audioRoutes is GONE and chooseAudioOut VISIBLE.
        if ((dirtyFlags & 0x6008L) != 0) {

                this.audioRoutes.setVisibility(controlsViewModelAudioRoutesEnabledViewVISIBLEViewGONE);
                this.chooseAudioOut.setVisibility(controlsViewModelAudioRoutesEnabledViewINVISIBLEViewVISIBLE);
        }
        // Listeners are set only on a full invalidation. The wrappers are final and read the
        // view-model fields when clicked, so setting a new view model needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.audioRoutes.setOnClickListener(mCallback10);
            this.chooseAudioOut.setOnClickListener(mCallback9);
            this.hideVideoBtn.setOnClickListener(mCallback5);
            this.holdBtn.setOnClickListener(mCallback7);
            this.inverseCameraBtn.setOnClickListener(mCallback8);
            this.muteBtn.setOnClickListener(mCallback6);
        }
        // audioRoutes' selected state follows audioRoutesSelected on its own, separate from the
        // visibility set above.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.audioRoutes.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesSelectedAndroidxLifecycleMutableLiveDataBooleanGetValue));
        }
        // The drawable was chosen in the 0x6200 block, which always sets it to one of the two
        // images before it gets here.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseAudioOut, controlsViewModelIsSpeakerSelectedAndroidxLifecycleMutableLiveDataBooleanGetValueChooseAudioOutContextGetDrawableR0DrawableAudioCallActiveChooseAudioOutContextGetDrawableR0DrawableAudioInactive);
        }
        // The enabled state combines availability and update progress, as computed above under the
        // same mask.
        if ((dirtyFlags & 0x6440L) != 0) {

            this.hideVideoBtn.setEnabled(controlsViewModelIsVideoAvailableProtectControlsViewModelIsVideoEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue);
        }
        // Selected shows whether video is both enabled and in send-receive mode.
        if ((dirtyFlags & 0x6180L) != 0) {

                this.hideVideoBtn.setSelected(controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceive);
        }
        // Uses mask 0x5820, which leaves out 0x2, because the background depends only on isPaused
        // and not on canBePaused.
        if ((dirtyFlags & 0x5820L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.holdBtn, viewHoldBtnAndroidDrawableIcCallHoldHoldBtnContextGetDrawableViewHoldBtnAndroidDrawableIcCallHoldActive);
        }
        // Uses the wider 0x5822, because enabled also depends on canBePaused.
        if ((dirtyFlags & 0x5822L) != 0) {

                this.holdBtn.setEnabled(callsViewModelCurrentCallDataCanBePausedViewHoldBtnEnabledCallsViewModelCurrentCallDataIsPausedAndroidxLifecycleMutableLiveDataBooleanGetValue);
        }
        // Null reads as false, so muteBtn is disabled until the controls model reports true.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.muteBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsMuteMicrophoneEnabledAndroidxLifecycleMutableLiveDataBooleanGetValue));
        }
        // Selected reflects whether the microphone is currently muted.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.muteBtn.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsMicrophoneMutedAndroidxLifecycleMutableLiveDataBooleanGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor. An id outside 1 to 6 does
        // nothing, and so does a click while the needed view model is null.
        switch(sourceId) {
            // From hideVideoBtn, this calls visiblePreview on the controls model.
            case 1: {
                // localize variables for thread safety
                // controlsViewModel != null
                boolean controlsViewModelJavaLangObjectNull = false;
                // controlsViewModel
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;



                // The check is done on the local copy, so a view model cleared on another thread
                // between the check and the call cannot cause a null dereference here.
                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {


                    controlsViewModel.visiblePreview();
                }
                break;
            }
            // From muteBtn, this toggles microphone mute on the controls model.
            case 2: {
                // localize variables for thread safety
                // controlsViewModel
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                // controlsViewModel != null
                boolean controlsViewModelJavaLangObjectNull = false;



                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {


                    controlsViewModel.toggleMuteMicrophone();
                }
                break;
            }
            // From holdBtn. The pause toggle belongs to the current CallData, not to the calls
            // model, so three levels must all be non-null before togglePause runs.
            case 3: {
                // localize variables for thread safety
                // callsViewModel.currentCallData.value != null
                boolean callsViewModelCurrentCallDataValueJavaLangObjectNull = false;
                // callsViewModel.currentCallData
                androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> callsViewModelCurrentCallData = null;
                // callsViewModel
                org.linphone.activities.voip.viewmodels.CallsViewModel callsViewModel = mCallsViewModel;
                // callsViewModel.currentCallData.value
                org.linphone.activities.voip.data.CallData callsViewModelCurrentCallDataValue = null;
                // callsViewModel.currentCallData != null
                boolean callsViewModelCurrentCallDataJavaLangObjectNull = false;
                // callsViewModel != null
                boolean callsViewModelJavaLangObjectNull = false;



                // If there is no calls model, the click is dropped before currentCallData is
                // looked up.
                callsViewModelJavaLangObjectNull = (callsViewModel) != (null);
                if (callsViewModelJavaLangObjectNull) {




                    callsViewModelCurrentCallData = callsViewModel.getCurrentCallData();

                    callsViewModelCurrentCallDataJavaLangObjectNull = (callsViewModelCurrentCallData) != (null);
                    if (callsViewModelCurrentCallDataJavaLangObjectNull) {




                        callsViewModelCurrentCallDataValue = callsViewModelCurrentCallData.getValue();

                        callsViewModelCurrentCallDataValueJavaLangObjectNull = (callsViewModelCurrentCallDataValue) != (null);
                        // A LiveData holding no current call leaves the click without effect.
                        if (callsViewModelCurrentCallDataValueJavaLangObjectNull) {


                            callsViewModelCurrentCallDataValue.togglePause();
                        }
                    }
                }
                break;
            }
            // From inverseCameraBtn, this calls switchCamera.
            case 4: {
                // localize variables for thread safety
                // controlsViewModel != null
                boolean controlsViewModelJavaLangObjectNull = false;
                // controlsViewModel
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;



                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {


                    controlsViewModel.switchCamera();
                }
                break;
            }
            // From chooseAudioOut, this calls toggleSpeaker.
            case 5: {
                // localize variables for thread safety
                // controlsViewModel
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                // controlsViewModel != null
                boolean controlsViewModelJavaLangObjectNull = false;



                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {


                    controlsViewModel.toggleSpeaker();
                }
                break;
            }
            // From audioRoutes, this calls toggleRoutesMenu.
            case 6: {
                // localize variables for thread safety
                // controlsViewModel != null
                boolean controlsViewModelJavaLangObjectNull = false;
                // controlsViewModel
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;



                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {


                    controlsViewModel.toggleRoutesMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
