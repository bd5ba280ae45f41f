/*
 * Binds the views of a video call screen to two view models. It watches their LiveData values and
 * turns them into enabled, selected, visibility and size states, and it sends seven click
 * listeners back to view-model actions. Setters and LiveData change handlers only set bits in the
 * shared mDirtyFlags word and then request a rebind. executeBindings later takes and clears that
 * word under the instance lock and recomputes only the expressions whose bits are set. Some values
 * sit behind a short-circuit && or ||; these are read and observed only when the left operand
 * leaves the result open, which is tracked with extra branch bits added to the local copy of the
 * flags.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.linphone.BR;
import org.linphone.R;

/**
 * Implements the click Listener callback so that each OnClickListener built in the constructor,
 * mCallback47 included, can report its numeric source id (1 to 7) back to _internalCallbackOnClick
 * on this instance.
 */
public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding implements org.linphone.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. mapBindings stores each one at
        // the slot given here (9 to 15) in the bindings array. The lower slots 0 to 8 hold the
        // root and the views that carry expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoProgress, 9);
        sViewsWithIds.put(R.id.previewBorder, 10);
        sViewsWithIds.put(R.id.callTitle, 11);
        sViewsWithIds.put(R.id.callMessageContainer, 12);
        sViewsWithIds.put(R.id.callMessageTV, 13);
        sViewsWithIds.put(R.id.previewThumb, 14);
        sViewsWithIds.put(R.id.active_call_timer, 15);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 4, attached to muteBtn on a full invalidation; the dispatcher calls
     * toggleMuteMicrophone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 2, attached to hideVideoBtn; the dispatcher calls toggleVideo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Source id 5, attached to holdBtn; the dispatcher calls togglePause on the current call data
     * after three null checks.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Source id 3, attached to inverseCameraBtn; the dispatcher calls switchCamera.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 6, attached to chooseAudioOut; the dispatcher calls toggleSpeaker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 7, attached to declineBtn; the dispatcher calls hangUp.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array, indices 0 to 15, which
     * the private constructor then casts slot by slot into the typed view fields.
     */
    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the base constructor is the count of observed local fields. It matches ids
     * 0 to 12, which onFieldChange switches on and updateLiveDataRegistration uses.
     */
    private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.Chronometer) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (org.linphone.activities.voip.views.RoundCornersTextureView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (org.linphone.activities.voip.views.RoundCornersTextureView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that marked these views as bound during mapping, so the views no longer
        // carry them. The unbound views taken from sViewsWithIds are left untouched.
        this.chooseAudioOut.setTag(null);
        this.declineBtn.setTag(null);
        this.hideVideoBtn.setTag(null);
        this.holdBtn.setTag(null);
        this.inverseCameraBtn.setTag(null);
        this.localPreviewVideoSurface.setTag(null);
        this.mainContainer.setTag(null);
        this.muteBtn.setTag(null);
        this.remoteVideoSurface.setTag(null);
        // Links the root view back to this binding object so the binding can be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new org.linphone.generated.callback.OnClickListener(this, 1);
        // Listeners are built here, after super(), because each one needs a reference to this;
        // they are only attached to views later, in executeBindings.
        mCallback50 = new org.linphone.generated.callback.OnClickListener(this, 4);
        mCallback48 = new org.linphone.generated.callback.OnClickListener(this, 2);
        mCallback51 = new org.linphone.generated.callback.OnClickListener(this, 5);
        mCallback49 = new org.linphone.generated.callback.OnClickListener(this, 3);
        mCallback52 = new org.linphone.generated.callback.OnClickListener(this, 6);
        mCallback53 = new org.linphone.generated.callback.OnClickListener(this, 7);
        // Runs last so that the first executeBindings pass computes every expression and attaches
        // all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20000 is set only here. It is part of every mask that reads a view model,
                // so all expressions recompute, and it alone gates listener attachment. Plain
                // assignment replaces the all-ones start value of the field.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.callsViewModel == variableId) {
            setCallsViewModel((org.linphone.activities.voip.viewmodels.CallsViewModel) variable);
        }
        else if (BR.conferenceViewModel == variableId) {
            setConferenceViewModel((org.linphone.activities.voip.viewmodels.ConferenceViewModel) variable);
        }
        else if (BR.statsViewModel == variableId) {
            setStatsViewModel((org.linphone.activities.voip.viewmodels.StatisticsListViewModel) variable);
        }
        else if (BR.controlsViewModel == variableId) {
            setControlsViewModel((org.linphone.activities.voip.viewmodels.ControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallsViewModel(@Nullable org.linphone.activities.voip.viewmodels.CallsViewModel CallsViewModel) {
        this.mCallsViewModel = CallsViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in masks 0x23044 and 0x33308, so a new calls model recomputes
            // holdBtn's enabled state and the remote video visibility, including re-registering
            // its LiveData.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.callsViewModel);
        // Notifies observers of this binding first, then schedules executeBindings through the
        // base class.
        super.requestRebind();
    }
    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads this field.
     */
    public void setConferenceViewModel(@Nullable org.linphone.activities.voip.viewmodels.ConferenceViewModel ConferenceViewModel) {
        this.mConferenceViewModel = ConferenceViewModel;
    }
    /**
     * Same as the conference setter: stored only, no dirty bit, and never read by executeBindings.
     */
    public void setStatsViewModel(@Nullable org.linphone.activities.voip.viewmodels.StatisticsListViewModel StatsViewModel) {
        this.mStatsViewModel = StatsViewModel;
    }
    public void setControlsViewModel(@Nullable org.linphone.activities.voip.viewmodels.ControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            // Bit 0x10000 belongs to every mask that reads controlsViewModel (0x30001, 0x30002,
            // 0x30010, 0x30020, 0x30400, 0x30880, 0x33308), so swapping the model refreshes all
            // control-driven views.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.controlsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateLiveDataRegistration for that
        // LiveData. Case 12 is the current call data holder itself, while cases 2, 3 and 6 are
        // LiveData inside the CallData it holds. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeControlsViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeControlsViewModelIsMicrophoneMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCallsViewModelCurrentCallDataCanBePaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCallsViewModelCurrentCallDataIsRemotelyPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeControlsViewModelIsMuteMicrophoneEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeControlsViewModelAudioRoutesEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCallsViewModelCurrentCallDataIsPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeControlsViewModelIsVideoAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeControlsViewModelIsVideoSendReceive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeControlsViewModelIsVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeControlsViewModelIsSpeakerSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeControlsViewModelIsVideoUpdateInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeCallsViewModelCurrentCallData((androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the thirteen handlers sets one bit, 0x1 shifted by its field id, but only when
     * fieldId is BR._all; any other id returns false and leaves the flags alone. A true result
     * lets the base class schedule a rebind. Here bit 0x1 drives the local preview size.
     */
    private boolean onChangeControlsViewModelPipMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelPipMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x30002, which only sets muteBtn's selected state.
     */
    private boolean onChangeControlsViewModelIsMicrophoneMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsMicrophoneMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x23044 and so holdBtn's enabled state. It is not part of 0x23040, so it
     * never changes holdBtn's selected state.
     */
    private boolean onChangeCallsViewModelCurrentCallDataCanBePaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataCanBePaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x33308, the remote video visibility.
     */
    private boolean onChangeCallsViewModelCurrentCallDataIsRemotelyPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataIsRemotelyPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x30010, muteBtn's enabled state.
     */
    private boolean onChangeControlsViewModelIsMuteMicrophoneEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsMuteMicrophoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x30020, chooseAudioOut's visibility.
     */
    private boolean onChangeControlsViewModelAudioRoutesEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelAudioRoutesEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both 0x23044 and 0x23040, so a pause change updates holdBtn's enabled and
     * selected states.
     */
    private boolean onChangeCallsViewModelCurrentCallDataIsPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataIsPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x30880, hideVideoBtn's enabled state.
     */
    private boolean onChangeControlsViewModelIsVideoAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in 0x33308 and 0x30300, so it affects hideVideoBtn's selected state and the
     * remote video visibility.
     */
    private boolean onChangeControlsViewModelIsVideoSendReceive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoSendReceive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 sits in the same two masks as the send/receive bit, 0x33308 and 0x30300.
     */
    private boolean onChangeControlsViewModelIsVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mask 0x30400, chooseAudioOut's selected state.
     */
    private boolean onChangeControlsViewModelIsSpeakerSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsSpeakerSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares mask 0x30880 with video availability, for hideVideoBtn's enabled state.
     */
    private boolean onChangeControlsViewModelIsVideoUpdateInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoUpdateInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is in 0x23044 and 0x33308. When a different CallData is posted, isPaused,
     * canBePaused and isRemotelyPaused are read again from the new object and their observers are
     * re-registered.
     */
    private boolean onChangeCallsViewModelCurrentCallData(androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> CallsViewModelCurrentCallData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // while this pass runs therefore sets fresh bits and triggers another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once into a local, so a setter running mid-pass cannot mix two
        // models in one evaluation.
        org.linphone.activities.voip.viewmodels.CallsViewModel callsViewModel = mCallsViewModel;
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
        androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> CallsViewModelCurrentCallData = null;
        org.linphone.activities.voip.data.CallData CallsViewModelCurrentCallDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataIsPaused = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataCanBePaused = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataIsRemotelyPaused = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelPipMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsMicrophoneMuted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsMuteMicrophoneEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelAudioRoutesEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsSpeakerSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoSendReceive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoUpdateInProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataIsPaused = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataCanBePaused = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelPipMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsMicrophoneMuted = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsMuteMicrophoneEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelAudioRoutesEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsSpeakerSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoSendReceive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoUpdateInProgressInv = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataIsRemotelyPausedInv = false;
        float controlsViewModelPipModeVideoPreviewPipMaxSizeVideoPreviewMaxSize = 0;
        int controlsViewModelAudioRoutesEnabledBooleanViewGONEViewVISIBLE = 0;
        boolean controlsViewModelIsVideoAvailableAndControlsViewModelIsVideoUpdateInProgressInv = false;
        boolean controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceive = false;
        boolean callsViewModelCurrentCallDataIsPausedOrCallsViewModelCurrentCallDataCanBePaused = false;
        boolean controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceiveAndCallsViewModelCurrentCallDataIsRemotelyPausedInv = false;
        int controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceiveAndCallsViewModelCurrentCallDataIsRemotelyPausedInvViewVISIBLEViewGONE = 0;

        // Runs when the calls model, its current call data, isPaused or canBePaused changed, or on
        // full invalidation. It reads isPaused, which is the left side of the holdBtn enabled
        // expression.
        if ((dirtyFlags & 0x23044L) != 0) {

                if (callsViewModel != null) {
                    // read callsViewModel.getCurrentCallData()
                    CallsViewModelCurrentCallData = callsViewModel.getCurrentCallData();
                }
                // Ties local field id 12 to the current LiveData, so later changes arrive as case
                // 12 of onFieldChange. Passing null, when the model is unset, drops the previous
                // observer for that id.
                updateLiveDataRegistration(12, CallsViewModelCurrentCallData);

                if (CallsViewModelCurrentCallData != null) {
                    // read callsViewModel.currentCallData.getValue()
                    CallsViewModelCurrentCallDataValue = CallsViewModelCurrentCallData.getValue();
                }

                if (CallsViewModelCurrentCallDataValue != null) {
                    // read callsViewModel.currentCallData.value.isPaused()
                    CallsViewModelCurrentCallDataIsPaused = CallsViewModelCurrentCallDataValue.isPaused();
                }
                // Registers isPaused as field 6. When the CallData value is null the LiveData
                // stays null, and safeUnbox turns the missing value into false.
                updateLiveDataRegistration(6, CallsViewModelCurrentCallDataIsPaused);

                // read androidx.databinding.ViewDataBinding.safeUnbox(callsViewModel.currentCallData.value.isPaused())
                androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataIsPaused = androidx.databinding.ViewDataBinding.safeUnbox(CallsViewModelCurrentCallDataIsPaused != null ? CallsViewModelCurrentCallDataIsPaused.getValue() : null);
            // Adds a branch bit to the local flags only: 0x8000000 when paused, 0x4000000 when
            // not. For example, isPaused true sets 0x8000000, so the canBePaused block below is
            // skipped because the || result is already true.
            if((dirtyFlags & 0x23044L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataIsPaused) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        // Outer guard covering every control-model bit plus the current call data and
        // isRemotelyPaused bits. It excludes only 0x4 and 0x40, which the block above handles.
        if ((dirtyFlags & 0x33fbbL) != 0) {

            if ((dirtyFlags & 0x30001L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.getPipMode()
                    controlsViewModelPipMode = controlsViewModel.getPipMode();
                }
                // Registers pipMode as field 0; a null model leaves it null and the unboxed value
                // false.
                updateLiveDataRegistration(0, controlsViewModelPipMode);

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.getPipMode())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelPipMode = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelPipMode != null ? controlsViewModelPipMode.getValue() : null);
            // Branch bits 0x2000000 and 0x1000000 are recorded but not tested again here. The
            // dimension is what matters: pipMode true picks video_preview_pip_max_size, otherwise
            // video_preview_max_size, read in pixels from the preview surface's resources.
            if((dirtyFlags & 0x30001L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxControlsViewModelPipMode) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.getPipMode()) ? @dimen/video_preview_pip_max_size : @dimen/video_preview_max_size
                controlsViewModelPipModeVideoPreviewPipMaxSizeVideoPreviewMaxSize = this.localPreviewVideoSurface.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxControlsViewModelPipMode ? R.dimen.video_preview_pip_max_size : R.dimen.video_preview_max_size);
            }

            if ((dirtyFlags & 0x30002L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.isMicrophoneMuted()
                    controlsViewModelIsMicrophoneMuted = controlsViewModel.isMicrophoneMuted();
                }
                // Registers isMicrophoneMuted as field 1. Its unboxed value becomes muteBtn's
                // selected state and is used nowhere else.
                updateLiveDataRegistration(1, controlsViewModelIsMicrophoneMuted);

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isMicrophoneMuted())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsMicrophoneMuted = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsMicrophoneMuted != null ? controlsViewModelIsMicrophoneMuted.getValue() : null);
            }

            if ((dirtyFlags & 0x30010L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.isMuteMicrophoneEnabled()
                    controlsViewModelIsMuteMicrophoneEnabled = controlsViewModel.isMuteMicrophoneEnabled();
                }
                // Registers isMuteMicrophoneEnabled as field 4; false, including when missing,
                // disables muteBtn.
                updateLiveDataRegistration(4, controlsViewModelIsMuteMicrophoneEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isMuteMicrophoneEnabled())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsMuteMicrophoneEnabled = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsMuteMicrophoneEnabled != null ? controlsViewModelIsMuteMicrophoneEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.getAudioRoutesEnabled()
                    controlsViewModelAudioRoutesEnabled = controlsViewModel.getAudioRoutesEnabled();
                }
                // Registers audioRoutesEnabled as field 5.
                updateLiveDataRegistration(5, controlsViewModelAudioRoutesEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.getAudioRoutesEnabled())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelAudioRoutesEnabled = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesEnabled != null ? controlsViewModelAudioRoutesEnabled.getValue() : null);
            // The mapping is inverted: audioRoutesEnabled true gives View.GONE for chooseAudioOut,
            // and false or missing gives View.VISIBLE.
            if((dirtyFlags & 0x30020L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxControlsViewModelAudioRoutesEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.getAudioRoutesEnabled()) ? View.GONE : View.VISIBLE
                controlsViewModelAudioRoutesEnabledBooleanViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxControlsViewModelAudioRoutesEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x30880L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.isVideoAvailable()
                    controlsViewModelIsVideoAvailable = controlsViewModel.isVideoAvailable();
                }
                // Registers isVideoAvailable as field 7. This block also runs when only
                // isVideoUpdateInProgress (0x800) changed, so the && can be re-evaluated.
                updateLiveDataRegistration(7, controlsViewModelIsVideoAvailable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isVideoAvailable())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoAvailable = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoAvailable != null ? controlsViewModelIsVideoAvailable.getValue() : null);
            // 0x80000 is set only when video is available, and it alone allows
            // isVideoUpdateInProgress to be read further down. With video unavailable, the enabled
            // result is false without that read.
            if((dirtyFlags & 0x30880L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoAvailable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            }
            // Nested inside the control block, yet its mask also holds the calls model, current
            // call data and remote pause bits. Those changes must re-run the three-part && for
            // remote video visibility, which starts with isVideoEnabled.
            if ((dirtyFlags & 0x33308L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.isVideoEnabled()
                    controlsViewModelIsVideoEnabled = controlsViewModel.isVideoEnabled();
                }
                // Registers isVideoEnabled as field 9.
                updateLiveDataRegistration(9, controlsViewModelIsVideoEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isVideoEnabled())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoEnabled = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoEnabled != null ? controlsViewModelIsVideoEnabled.getValue() : null);
            // 0x800000 marks video enabled and is the only path that reads isVideoSendReceive;
            // when video is disabled the && is false without it.
            if((dirtyFlags & 0x33308L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoEnabled) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.isSpeakerSelected()
                    controlsViewModelIsSpeakerSelected = controlsViewModel.isSpeakerSelected();
                }
                // Registers isSpeakerSelected as field 10; its value becomes chooseAudioOut's
                // selected state.
                updateLiveDataRegistration(10, controlsViewModelIsSpeakerSelected);

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isSpeakerSelected())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsSpeakerSelected = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsSpeakerSelected != null ? controlsViewModelIsSpeakerSelected.getValue() : null);
            }
        }
        // only read when the call is not paused
        if ((dirtyFlags & 0x4000000L) != 0) {

                // Reached only in the same pass that found isPaused false. The current call data
                // is fetched again and field 12 re-registered before canBePaused is read.
                if (callsViewModel != null) {
                    // read callsViewModel.getCurrentCallData()
                    CallsViewModelCurrentCallData = callsViewModel.getCurrentCallData();
                }
                updateLiveDataRegistration(12, CallsViewModelCurrentCallData);

                if (CallsViewModelCurrentCallData != null) {
                    // read callsViewModel.currentCallData.getValue()
                    CallsViewModelCurrentCallDataValue = CallsViewModelCurrentCallData.getValue();
                }

                if (CallsViewModelCurrentCallDataValue != null) {
                    // read callsViewModel.currentCallData.value.getCanBePaused()
                    CallsViewModelCurrentCallDataCanBePaused = CallsViewModelCurrentCallDataValue.getCanBePaused();
                }
                // Registers canBePaused as field 2. This happens only while the call is not
                // paused, because only then can it change the || result.
                updateLiveDataRegistration(2, CallsViewModelCurrentCallDataCanBePaused);

                // read androidx.databinding.ViewDataBinding.safeUnbox(callsViewModel.currentCallData.value.getCanBePaused())
                androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataCanBePaused = androidx.databinding.ViewDataBinding.safeUnbox(CallsViewModelCurrentCallDataCanBePaused != null ? CallsViewModelCurrentCallDataCanBePaused.getValue() : null);
        }

        // Runs only when isVideoEnabled was true in this pass, via branch bit 0x800000 set above.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.isVideoSendReceive()
                    controlsViewModelIsVideoSendReceive = controlsViewModel.isVideoSendReceive();
                }
                // Registers isVideoSendReceive as field 8.
                updateLiveDataRegistration(8, controlsViewModelIsVideoSendReceive);

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isVideoSendReceive())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoSendReceive = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoSendReceive != null ? controlsViewModelIsVideoSendReceive.getValue() : null);
        }
        // Runs only when isVideoAvailable was true in this pass, via branch bit 0x80000.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.isVideoUpdateInProgress()
                    controlsViewModelIsVideoUpdateInProgress = controlsViewModel.isVideoUpdateInProgress();
                }
                // Stores the negation, so an update in progress makes the result false; a missing
                // value unboxes to false and negates to true.
                updateLiveDataRegistration(11, controlsViewModelIsVideoUpdateInProgress);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isVideoUpdateInProgress())
                androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoUpdateInProgressInv = !androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoUpdateInProgress != null ? controlsViewModelIsVideoUpdateInProgress.getValue() : null);
        }
        // Written as a ternary to keep the short circuit. For example, available true and update
        // in progress false gives true; available false gives false whatever the other value is.
        if ((dirtyFlags & 0x30880L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isVideoAvailable()) && !androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isVideoUpdateInProgress())
                controlsViewModelIsVideoAvailableAndControlsViewModelIsVideoUpdateInProgressInv = ((androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoAvailable) ? (androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoUpdateInProgressInv) : (false));
        }
        // Same && pattern: video enabled picks the send/receive value, and disabled gives false.
        if ((dirtyFlags & 0x33308L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isVideoEnabled()) && androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModel.isVideoSendReceive())
                controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceive = ((androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoEnabled) ? (androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsVideoSendReceive) : (false));
            // Adds 0x80000000 when both are true, which permits the isRemotelyPaused read below;
            // otherwise it adds 0x40000000 and that read is skipped.
            if((dirtyFlags & 0x33308L) != 0) {
                if(controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceive) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // The || as a ternary. Paused gives true straight away; when not paused, canBePaused
        // decides. So holdBtn stays enabled while paused, letting the user resume.
        if ((dirtyFlags & 0x23044L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(callsViewModel.currentCallData.value.isPaused()) || androidx.databinding.ViewDataBinding.safeUnbox(callsViewModel.currentCallData.value.getCanBePaused())
                callsViewModelCurrentCallDataIsPausedOrCallsViewModelCurrentCallDataCanBePaused = ((androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataIsPaused) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataCanBePaused));
        }
        // Runs only when video is enabled and sending/receiving. It fetches the current call data
        // again and re-registers field 12 before reading isRemotelyPaused.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (callsViewModel != null) {
                    // read callsViewModel.getCurrentCallData()
                    CallsViewModelCurrentCallData = callsViewModel.getCurrentCallData();
                }
                updateLiveDataRegistration(12, CallsViewModelCurrentCallData);

                if (CallsViewModelCurrentCallData != null) {
                    // read callsViewModel.currentCallData.getValue()
                    CallsViewModelCurrentCallDataValue = CallsViewModelCurrentCallData.getValue();
                }

                if (CallsViewModelCurrentCallDataValue != null) {
                    // read callsViewModel.currentCallData.value.isRemotelyPaused()
                    CallsViewModelCurrentCallDataIsRemotelyPaused = CallsViewModelCurrentCallDataValue.isRemotelyPaused();
                }
                // Registers isRemotelyPaused as field 3; a missing value unboxes to false and
                // negates to true.
                updateLiveDataRegistration(3, CallsViewModelCurrentCallDataIsRemotelyPaused);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(callsViewModel.currentCallData.value.isRemotelyPaused())
                androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataIsRemotelyPausedInv = !androidx.databinding.ViewDataBinding.safeUnbox(CallsViewModelCurrentCallDataIsRemotelyPaused != null ? CallsViewModelCurrentCallDataIsRemotelyPaused.getValue() : null);
        }
        // Combines the earlier && with not-remotely-paused. For example, enabled true,
        // send/receive true and remotely paused false gives true, which maps to View.VISIBLE; a
        // remote pause or any false input gives View.GONE.
        if ((dirtyFlags & 0x33308L) != 0) {

                // read controlsViewModel.isVideoEnabled() && controlsViewModel.isVideoSendReceive() && !callsViewModel.currentCallData.value.isRemotelyPaused()
                controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceiveAndCallsViewModelCurrentCallDataIsRemotelyPausedInv = ((controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceive) ? (androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataIsRemotelyPausedInv) : (false));
            if((dirtyFlags & 0x33308L) != 0) {
                if(controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceiveAndCallsViewModelCurrentCallDataIsRemotelyPausedInv) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read controlsViewModel.isVideoEnabled() && controlsViewModel.isVideoSendReceive() && !callsViewModel.currentCallData.value.isRemotelyPaused() ? View.VISIBLE : View.GONE
                controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceiveAndCallsViewModelCurrentCallDataIsRemotelyPausedInvViewVISIBLEViewGONE = ((controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceiveAndCallsViewModelCurrentCallDataIsRemotelyPausedInv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on the bit from invalidateAll. A model swap does not reattach
        // them, because each listener reads the current model fields when clicked.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.chooseAudioOut.setOnClickListener(mCallback52);
            this.declineBtn.setOnClickListener(mCallback53);
            this.hideVideoBtn.setOnClickListener(mCallback48);
            this.holdBtn.setOnClickListener(mCallback51);
            this.inverseCameraBtn.setOnClickListener(mCallback49);
            this.muteBtn.setOnClickListener(mCallback50);
            this.remoteVideoSurface.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Runs on a speaker change, a control-model swap or full invalidation.
            this.chooseAudioOut.setSelected(androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsSpeakerSelected);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.chooseAudioOut.setVisibility(controlsViewModelAudioRoutesEnabledBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30880L) != 0) {

            // Enabled only when video is available and no video update is in progress.
            this.hideVideoBtn.setEnabled(controlsViewModelIsVideoAvailableAndControlsViewModelIsVideoUpdateInProgressInv);
        }
        // Uses 0x30300 rather than 0x33308 because the selected state ignores remote pause and the
        // calls model. Enabled with send/receive selects it.
        if ((dirtyFlags & 0x30300L) != 0) {

            this.hideVideoBtn.setSelected(controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceive);
        }
        if ((dirtyFlags & 0x23044L) != 0) {

            // Updated on any change in the 0x23044 set, with the value from the isPaused ||
            // canBePaused ternary.
            this.holdBtn.setEnabled(callsViewModelCurrentCallDataIsPausedOrCallsViewModelCurrentCallDataCanBePaused);
        }
        // Mask 0x23040 leaves out the canBePaused bit, since the selected state mirrors isPaused
        // alone.
        if ((dirtyFlags & 0x23040L) != 0) {

            this.holdBtn.setSelected(androidxDatabindingViewDataBindingSafeUnboxCallsViewModelCurrentCallDataIsPaused);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Passes the pixel dimension chosen from pipMode to the layout-size helper for the
            // local preview surface.
            org.linphone.utils.DataBindingUtilsKt.setLayoutSize(this.localPreviewVideoSurface, controlsViewModelPipModeVideoPreviewPipMaxSizeVideoPreviewMaxSize);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // Enabled mirrors isMuteMicrophoneEnabled, and selected (below) mirrors
            // isMicrophoneMuted; the two are separate observed values.
            this.muteBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsMuteMicrophoneEnabled);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.muteBtn.setSelected(androidxDatabindingViewDataBindingSafeUnboxControlsViewModelIsMicrophoneMuted);
        }
        if ((dirtyFlags & 0x33308L) != 0) {

            // Shows the remote surface only when video is enabled and sending/receiving and the
            // remote side has not paused.
            this.remoteVideoSurface.setVisibility(controlsViewModelIsVideoEnabledAndControlsViewModelIsVideoSendReceiveAndCallsViewModelCurrentCallDataIsRemotelyPausedInvViewVISIBLEViewGONE);
        }
    }
    /**
     * Receives the source id of the listener that fired. It acts on the model fields as they are
     * at click time and does nothing when the needed model or call data is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controlsViewModel
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
        // controlsViewModel != null
        boolean controlsViewModelJavaLangObjectNull = false;
        // callsViewModel
        org.linphone.activities.voip.viewmodels.CallsViewModel callsViewModel = mCallsViewModel;
        // callsViewModel.currentCallData.value
        org.linphone.activities.voip.data.CallData CallsViewModelCurrentCallDataValue = null;
        // callsViewModel.currentCallData
        androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> CallsViewModelCurrentCallData = null;
        // callsViewModel != null
        boolean callsViewModelJavaLangObjectNull = false;
        // callsViewModel.currentCallData != null
        boolean CallsViewModelCurrentCallDataJavaLangObjectNull = false;
        // callsViewModel.currentCallData.value != null
        boolean CallsViewModelCurrentCallDataValueJavaLangObjectNull = false;

        // Each case handles one view: 1 is remoteVideoSurface, 2 hideVideoBtn, 3 inverseCameraBtn,
        // 4 muteBtn, 5 holdBtn, 6 chooseAudioOut and 7 declineBtn, matching the setOnClickListener
        // calls in executeBindings.
        switch(sourceId) {
            // A tap on the remote video surface asks the control model to toggle full screen.
            case 1: {
                // controlsViewModel != null
                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {

                    controlsViewModel.toggleFullScreen();
                }
                break;
            }
            // The hide-video button toggles video through the control model.
            case 2: {
                // controlsViewModel != null
                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {

                    controlsViewModel.toggleVideo();
                }
                break;
            }
            // The camera button switches camera through the control model.
            case 3: {
                // controlsViewModel != null
                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {

                    controlsViewModel.switchCamera();
                }
                break;
            }
            // The mute button toggles the microphone through the control model.
            case 4: {
                // controlsViewModel != null
                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {

                    controlsViewModel.toggleMuteMicrophone();
                }
                break;
            }
            // The hold button acts on the call, not the control model. It walks calls model, then
            // current call data LiveData, then its value, and stops at the first null, so a click
            // with no current call does nothing.
            case 5: {
                // callsViewModel != null
                callsViewModelJavaLangObjectNull = (callsViewModel) != (null);
                if (callsViewModelJavaLangObjectNull) {

                    CallsViewModelCurrentCallData = callsViewModel.getCurrentCallData();
                    // callsViewModel.currentCallData != null
                    CallsViewModelCurrentCallDataJavaLangObjectNull = (CallsViewModelCurrentCallData) != (null);
                    if (CallsViewModelCurrentCallDataJavaLangObjectNull) {

                        CallsViewModelCurrentCallDataValue = CallsViewModelCurrentCallData.getValue();
                        // callsViewModel.currentCallData.value != null
                        CallsViewModelCurrentCallDataValueJavaLangObjectNull = (CallsViewModelCurrentCallDataValue) != (null);
                        if (CallsViewModelCurrentCallDataValueJavaLangObjectNull) {

                            CallsViewModelCurrentCallDataValue.togglePause();
                        }
                    }
                }
                break;
            }
            // The audio-out button toggles the speaker through the control model.
            case 6: {
                // controlsViewModel != null
                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {

                    controlsViewModel.toggleSpeaker();
                }
                break;
            }
            // The decline button hangs up through the control model.
            case 7: {
                // controlsViewModel != null
                controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {

                    controlsViewModel.hangUp();
                }
                break;
            }
        }
    }
    // dirty flag: each bit marks an observed value or variable whose bindings must be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
