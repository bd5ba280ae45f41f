/*
 * Keeps the single-call screen's views in step with up to four view models passed in through
 * setVariable. Setters and LiveData change callbacks do only two things: they OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, recomputes only the values whose inputs changed, and writes them to views, to the
 * included button layout and to any inflated stubs. Bits 0 to 13 stand for observed slots, bits
 * 14, 16 and 17 for the calls, statistics and controls view models, and bit 18 for a full refresh.
 * Clicks come back through _internalCallbackOnClick and go to the controls view model.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.linphone.BR;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * call back here, each with its own numeric source id.
 */
public class VoipSingleCallFragmentBindingImpl extends VoipSingleCallFragmentBinding implements org.linphone.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. Slot 13 holds the voip_buttons binding, which is included
     * inside the view at slot 1. The size 16 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"voip_buttons"},
            new int[] {13},
            new int[] {org.linphone.R.layout.voip_buttons});
        // Maps view ids that carry no binding expression to their slots so mapBindings still
        // collects them: three ViewStubs at 7, 11 and 12, and the barrier and lower bound at 14
        // and 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.linphone.R.id.stubbed_audio_routes, 7);
        sViewsWithIds.put(org.linphone.R.id.stubbed_call_stats, 11);
        sViewsWithIds.put(org.linphone.R.id.stubbed_numpad, 12);
        sViewsWithIds.put(org.linphone.R.id.call_header_barrier, 14);
        sViewsWithIds.put(org.linphone.R.id.lower_bound, 15);
    }
    /**
     * Pending-change bits shared by the setters, onFieldChange and executeBindings, and always
     * read or written under synchronized(this). It starts as -1 with every bit set, but the
     * constructor's invalidateAll replaces that with the full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the hierarchy under root and fills a 16-slot array, using the include and
     * id tables above. The array then goes to the private constructor.
     */
    public VoipSingleCallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VoipSingleCallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observed local fields, matching slots 0 to 13 in onFieldChange.
        // Each slot is cast to the view type the superclass expects. Slots 7, 11 and 12 are
        // ViewStubs, wrapped in ViewStubProxy so their bindings can be reached once inflated.
        super(bindingComponent, root, 14
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (org.linphone.activities.voip.views.RoundCornersTextureView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (org.linphone.databinding.VoipButtonsBinding) bindings[13]
            , (org.linphone.activities.voip.views.RoundCornersTextureView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // Clears the tag that mapBindings used to find each of these views, so the tag is free
        // again.
        this.activeCallTimer.setTag(null);
        this.callHeader.setTag(null);
        this.coordinator.setTag(null);
        this.declineBtn.setTag(null);
        this.localPreviewVideoSurface.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.preview.setTag(null);
        // Makes this binding the container of the included button binding, so a rebind request
        // from that child is handled through this binding.
        setContainedBinding(this.primaryButtons);
        this.remoteVideoSurface.setTag(null);
        this.remotelyRecorded.setTag(null);
        // Links each stub proxy to this binding. When a stub inflates, the proxy can then refresh
        // this binding, which pushes the current variables into the new stub binding.
        this.stubbedAudioRoutes.setContainingBinding(this);
        this.stubbedCallStats.setContainingBinding(this);
        this.stubbedNumpad.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new org.linphone.generated.callback.OnClickListener(this, 2);
        mCallback60 = new org.linphone.generated.callback.OnClickListener(this, 3);
        mCallback58 = new org.linphone.generated.callback.OnClickListener(this, 1);
        // Requests a full refresh so the first executeBindings pass writes every view, including
        // the click listeners that are attached only under bit 18.
        invalidateAll();
    }

    /**
     * The pending bits are replaced with bit 18 (0x40000) alone, not ORed. Every refresh mask in
     * executeBindings contains 0x40000, so that one bit recomputes everything. The included button
     * binding is invalidated as well, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        primaryButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included button binding
     * still has its own. Stub bindings are not checked here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primaryButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching setter and returns false for any other id, so the caller
     * can tell the variable was ignored. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Marks bit 14 (0x4000), notifies property observers and schedules a rebind. Bit 14 belongs to
     * masks 0x45800, 0x65310 and 0x44000, so the recorded badge, the remote video and the buttons'
     * calls model are all recomputed.
     */
    @Override
    public void setCallsViewModel(@Nullable org.linphone.activities.voip.viewmodels.CallsViewModel CallsViewModel) {
        this.mCallsViewModel = CallsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.callsViewModel);
        super.requestRebind();
    }
    @Override
    public void setConferenceViewModel(@Nullable org.linphone.activities.voip.viewmodels.ConferenceViewModel ConferenceViewModel) {
        this.mConferenceViewModel = ConferenceViewModel;
    }
    /**
     * Sets bit 16 (0x10000). Only mask 0x50000 tests that bit, and it pushes the statistics view
     * model into the call stats stub binding once that stub is inflated.
     */
    @Override
    public void setStatsViewModel(@Nullable org.linphone.activities.voip.viewmodels.StatisticsListViewModel StatsViewModel) {
        this.mStatsViewModel = StatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.statsViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 17 (0x20000). Every mask that begins with 0x6 contains this bit, so all values read
     * from this view model are recomputed and the new model is handed to the buttons and to
     * inflated stubs.
     */
    @Override
    public void setControlsViewModel(@Nullable org.linphone.activities.voip.viewmodels.ControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.controlsViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included button binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primaryButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change. The local field id picks the handler, and
     * each handler sets bit 1 << id: pipMode is slot 0 and sets 0x1, and currentCallData is slot
     * 12 and sets 0x1000. Returning true tells the base class a rebind is needed. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControlsViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeControlsViewModelShowExtras((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeControlsViewModelIsPreviewEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeControlsViewModelCallStatsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCallsViewModelCurrentCallDataIsRemotelyPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeControlsViewModelAudioRoutesEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeControlsViewModelAudioRoutesSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                // Slot 7 is the included button binding rather than a LiveData.
                return onChangePrimaryButtons((org.linphone.databinding.VoipButtonsBinding) object, fieldId);
            case 8 :
                return onChangeControlsViewModelIsVideoSendReceive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeControlsViewModelIsVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeControlsViewModelFullScreenMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeCallsViewModelCurrentCallDataIsRemotelyRecorded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeCallsViewModelCurrentCallData((androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData>) object, fieldId);
            case 13 :
                return onChangeControlsViewModelNumpadVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole value changed, counts. Any other field id
     * returns false and marks nothing. Every handler below follows this same shape with its own
     * bit.
     */
    private boolean onChangeControlsViewModelPipMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelPipMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelShowExtras(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelShowExtras, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelIsPreviewEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsPreviewEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelCallStatsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelCallStatsVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCallsViewModelCurrentCallDataIsRemotelyPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataIsRemotelyPaused, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelAudioRoutesEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelAudioRoutesEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelAudioRoutesSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelAudioRoutesSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * No mask in executeBindings contains 0x80. The rebind this schedules still reaches the
     * buttons, because executeBindingsOn(primaryButtons) runs on every pass.
     */
    private boolean onChangePrimaryButtons(org.linphone.databinding.VoipButtonsBinding PrimaryButtons, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelIsVideoSendReceive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoSendReceive, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelIsVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsVideoEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelFullScreenMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelFullScreenMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCallsViewModelCurrentCallDataIsRemotelyRecorded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataIsRemotelyRecorded, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 watches which call is current. When it changes, slots 4 and 11 must follow the new
     * CallData's flags, and executeBindings re-registers them under masks that contain 0x1000.
     */
    private boolean onChangeCallsViewModelCurrentCallData(androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> CallsViewModelCurrentCallData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlsViewModelNumpadVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelNumpadVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the pending bits under the lock, so a change that arrives during the
     * pass marks a new rebind instead of being lost. The local copy then gains higher bits that
     * record which branch each condition took. Later blocks test those bits so a LiveData is read
     * only when its value can still change the result, just like && and || evaluation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read into locals once, so the whole pass works on one consistent set
        // even if a setter runs meanwhile.
        org.linphone.activities.voip.viewmodels.CallsViewModel callsViewModel = mCallsViewModel;
        org.linphone.activities.voip.viewmodels.StatisticsListViewModel statsViewModel = mStatsViewModel;
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
        androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> callsViewModelCurrentCallData = null;
        org.linphone.activities.voip.data.CallData callsViewModelCurrentCallDataGetValue = null;
        int remotelyRecordedVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelPipMode = null;
        java.lang.Boolean controlsViewModelPipModeGetValue = null;
        boolean pipModeValue = false;
        float previewMaxSize = 0.0f;
        int extrasVisibility = 0;
        boolean previewEnabledValue = false;
        int callStatsVisibility = 0;
        int audioRoutesVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoEnabled = null;
        java.lang.Boolean controlsViewModelIsVideoEnabledGetValue = null;
        boolean videoEnabledValue = false;
        boolean fullScreenModeValue = false;
        int backgroundColor = 0;
        android.view.View.OnTouchListener controlsViewModelPreviewTouchListener = null;
        int numpadVisibility = 0;
        int previewVisibility = 0;
        int callHeaderVisibility = 0;
        int controlsVisibility = 0;
        boolean videoSendReceiveValue = false;
        boolean remoteVideoVisible = false;
        int remoteVideoVisibility = 0;

        // Recorded badge. It is recomputed on a full refresh (0x40000), a new calls view model
        // (0x4000), a new current call (0x1000) or a change in the recorded flag (0x800). Example:
        // setCallsViewModel sets 0x4000, and 0x4000 & 0x45800 is nonzero.
        if ((dirtyFlags & 0x45800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> callsViewModelCurrentCallDataIsRemotelyRecorded = null;

                if (callsViewModel != null) {
                    // read callsViewModel.currentCallData
                    callsViewModelCurrentCallData = callsViewModel.getCurrentCallData();
                }
                // Points slot 12 at whatever LiveData is current, so its later changes arrive as
                // onFieldChange case 12. A null argument, when there is no calls view model, drops
                // the previous observation.
                updateLiveDataRegistration(12, callsViewModelCurrentCallData);


                if (callsViewModelCurrentCallData != null) {
                    // read callsViewModel.currentCallData.value
                    callsViewModelCurrentCallDataGetValue = callsViewModelCurrentCallData.getValue();
                }


                // Each link in the chain is null-checked. A missing view model, call or flag
                // leaves the value null, safeUnbox turns null into false, and the badge becomes
                // GONE.
                if (callsViewModelCurrentCallDataGetValue != null) {
                    // read callsViewModel.currentCallData.value.isRemotelyRecorded
                    callsViewModelCurrentCallDataIsRemotelyRecorded = callsViewModelCurrentCallDataGetValue.isRemotelyRecorded();
                }
                // Slot 11 follows the recorded flag of whichever call is current, so switching
                // calls moves the observer.
                updateLiveDataRegistration(11, callsViewModelCurrentCallDataIsRemotelyRecorded);


                // read callsViewModel.currentCallData.value.isRemotelyRecorded.getValue()
                boolean remotelyRecordedValue = androidx.databinding.ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataIsRemotelyRecorded != null ? callsViewModelCurrentCallDataIsRemotelyRecorded.getValue() : null);
            if((dirtyFlags & 0x45800L) != 0) {
                if(remotelyRecordedValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read callsViewModel.currentCallData.value.isRemotelyRecorded.getValue() ? View.VISIBLE : View.GONE
                remotelyRecordedVisibility = (remotelyRecordedValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This guard is the union of every mask inside it: bits 0 to 6, 8 to 10, 12 to 14, 17 and
        // 18. Nothing inside runs when only the recorded flag, the statistics model or the buttons
        // changed.
        if ((dirtyFlags & 0x6777fL) != 0) {


            // PiP mode selects one of two dimension resources as the preview's maximum size.
            // getDimension returns that size in pixels for the preview view's resources.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.pipMode
                        controlsViewModelPipMode = controlsViewModel.getPipMode();
                    }
                    updateLiveDataRegistration(0, controlsViewModelPipMode);


                    if (controlsViewModelPipMode != null) {
                        // read controlsViewModel.pipMode.value
                        controlsViewModelPipModeGetValue = controlsViewModelPipMode.getValue();
                    }


                    // read controlsViewModel.pipMode.getValue()
                    pipModeValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelPipModeGetValue);
                if((dirtyFlags & 0x60001L) != 0) {
                    if(pipModeValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read localPreviewVideoSurface.getResources().getDimension(controlsViewModel.pipMode.getValue() ? @dimen/video_preview_pip_max_size : @dimen/video_preview_max_size)
                    previewMaxSize = localPreviewVideoSurface.getResources().getDimension((pipModeValue) ? (org.linphone.R.dimen.video_preview_pip_max_size) : (org.linphone.R.dimen.video_preview_max_size));
            }

            // showExtras drives the visibility of the extras container, slot 10. A null LiveData
            // or value counts as false, which gives GONE.
            if ((dirtyFlags & 0x60002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelShowExtras = null;

                    if (controlsViewModel != null) {
                        // read controlsViewModel.showExtras
                        controlsViewModelShowExtras = controlsViewModel.getShowExtras();
                    }
                    updateLiveDataRegistration(1, controlsViewModelShowExtras);


                    // read controlsViewModel.showExtras.getValue()
                    boolean showExtrasValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelShowExtras != null ? controlsViewModelShowExtras.getValue() : null);
                if((dirtyFlags & 0x60002L) != 0) {
                    if(showExtrasValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read controlsViewModel.showExtras.getValue() ? View.VISIBLE : View.GONE
                    extrasVisibility = ((showExtrasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // previewEnabled is only read here. Its visibility is finished later, after the
            // video-enabled check that depends on it.
            if ((dirtyFlags & 0x60204L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsPreviewEnabled = null;

                    if (controlsViewModel != null) {
                        // read controlsViewModel.previewEnabled
                        controlsViewModelIsPreviewEnabled = controlsViewModel.isPreviewEnabled();
                    }
                    updateLiveDataRegistration(2, controlsViewModelIsPreviewEnabled);


                    // read controlsViewModel.previewEnabled.getValue()
                    previewEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsPreviewEnabled != null ? controlsViewModelIsPreviewEnabled.getValue() : null);
                // A true value sets 0x10000000000, the only trigger for the later videoEnabled
                // read that becomes the preview visibility. A false value skips that read.
                if((dirtyFlags & 0x60204L) != 0) {
                    if(previewEnabledValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }

            // callStatsVisible becomes the visibility for the call stats stub. A null value gives
            // GONE.
            if ((dirtyFlags & 0x60008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelCallStatsVisible = null;

                    if (controlsViewModel != null) {
                        // read controlsViewModel.callStatsVisible
                        controlsViewModelCallStatsVisible = controlsViewModel.getCallStatsVisible();
                    }
                    updateLiveDataRegistration(3, controlsViewModelCallStatsVisible);


                    // read controlsViewModel.callStatsVisible.getValue()
                    boolean callStatsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelCallStatsVisible != null ? controlsViewModelCallStatsVisible.getValue() : null);
                if((dirtyFlags & 0x60008L) != 0) {
                    if(callStatsVisibleValue) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read controlsViewModel.callStatsVisible.getValue() ? View.VISIBLE : View.GONE
                    callStatsVisibility = ((callStatsVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // audioRoutesEnabled becomes the visibility for the audio routes stub. A null value
            // gives GONE.
            if ((dirtyFlags & 0x60020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelAudioRoutesEnabled = null;

                    if (controlsViewModel != null) {
                        // read controlsViewModel.audioRoutesEnabled
                        controlsViewModelAudioRoutesEnabled = controlsViewModel.getAudioRoutesEnabled();
                    }
                    updateLiveDataRegistration(5, controlsViewModelAudioRoutesEnabled);


                    // read controlsViewModel.audioRoutesEnabled.getValue()
                    boolean audioRoutesEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesEnabled != null ? controlsViewModelAudioRoutesEnabled.getValue() : null);
                if((dirtyFlags & 0x60020L) != 0) {
                    if(audioRoutesEnabledValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read controlsViewModel.audioRoutesEnabled.getValue() ? View.VISIBLE : View.GONE
                    audioRoutesVisibility = ((audioRoutesEnabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Remote video visibility depends on videoEnabled, so videoEnabled is reread whenever
            // any input of that visibility changes (mask 0x65310). That includes a new call or a
            // pause change, not only its own slot 9.
            if ((dirtyFlags & 0x65310L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.videoEnabled
                        controlsViewModelIsVideoEnabled = controlsViewModel.isVideoEnabled();
                    }
                    updateLiveDataRegistration(9, controlsViewModelIsVideoEnabled);


                    if (controlsViewModelIsVideoEnabled != null) {
                        // read controlsViewModel.videoEnabled.value
                        controlsViewModelIsVideoEnabledGetValue = controlsViewModelIsVideoEnabled.getValue();
                    }


                    // read controlsViewModel.videoEnabled.getValue()
                    videoEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoEnabledGetValue);
                if((dirtyFlags & 0x10000000000L) != 0) {
                    if(videoEnabledValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A true value sets 0x100000000, which lets the later block read videoSendReceive.
                // A false value skips that read, because the remote video is hidden either way.
                if((dirtyFlags & 0x65310L) != 0) {
                    if(videoEnabledValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }

            // Full screen mode feeds three results. It sets the background color under mask
            // 0x60400, and through the branch bits below it sets the header and controls
            // visibility under 0x60441, which also covers pipMode and audioRoutesSelected.
            if ((dirtyFlags & 0x60441L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelFullScreenMode = null;

                    if (controlsViewModel != null) {
                        // read controlsViewModel.fullScreenMode
                        controlsViewModelFullScreenMode = controlsViewModel.getFullScreenMode();
                    }
                    updateLiveDataRegistration(10, controlsViewModelFullScreenMode);


                    // read controlsViewModel.fullScreenMode.getValue()
                    fullScreenModeValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelFullScreenMode != null ? controlsViewModelFullScreenMode.getValue() : null);
                if((dirtyFlags & 0x60400L) != 0) {
                    if(fullScreenModeValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // A false value sets 0x200000000000, which makes the later block read pipMode for
                // the result "full screen or PiP". A true value already decides that result, so
                // pipMode is not reread.
                if((dirtyFlags & 0x60441L) != 0) {
                    if(fullScreenModeValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // In full screen the container behind the call gets a black background; otherwise
                // it gets a transparent one. The color is resolved through mboundView1's
                // resources.
                if ((dirtyFlags & 0x60400L) != 0) {
                    if(fullScreenModeValue) {
                            // read @color/black_color
                            backgroundColor = getColorFromResource(mboundView1, org.linphone.R.color.black_color);
                    }
                    else {
                            // read @color/transparent_color
                            backgroundColor = getColorFromResource(mboundView1, org.linphone.R.color.transparent_color);
                    }
                }
            }

            // The touch listener is a plain value, not LiveData, so it is reread only on a new
            // controls view model or a full refresh (mask 0x60000).
            if ((dirtyFlags & 0x60000L) != 0 && controlsViewModel != null) {
                    // read controlsViewModel.previewTouchListener
                    controlsViewModelPreviewTouchListener = controlsViewModel.getPreviewTouchListener();
            }

            // numpadVisible becomes the numpad stub's visibility. A null value gives GONE.
            if ((dirtyFlags & 0x62000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelNumpadVisible = null;

                    if (controlsViewModel != null) {
                        // read controlsViewModel.numpadVisible
                        controlsViewModelNumpadVisible = controlsViewModel.getNumpadVisible();
                    }
                    updateLiveDataRegistration(13, controlsViewModelNumpadVisible);


                    // read controlsViewModel.numpadVisible.getValue()
                    boolean numpadVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelNumpadVisible != null ? controlsViewModelNumpadVisible.getValue() : null);
                if((dirtyFlags & 0x62000L) != 0) {
                    if(numpadVisibleValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read controlsViewModel.numpadVisible.getValue() ? View.VISIBLE : View.GONE
                    numpadVisibility = ((numpadVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when full screen is off. It re-registers slot 0 and rereads pipMode, and falls
        // back to the value captured earlier if the LiveData is now null.
        if ((dirtyFlags & 0x200000000000L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.pipMode
                    controlsViewModelPipMode = controlsViewModel.getPipMode();
                }
                updateLiveDataRegistration(0, controlsViewModelPipMode);


                // read controlsViewModel.pipMode.getValue()
                pipModeValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelPipMode != null ? controlsViewModelPipMode.getValue() : controlsViewModelPipModeGetValue);
            if((dirtyFlags & 0x60001L) != 0) {
                if(pipModeValue) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }

        // Runs only when preview is enabled. It reads videoEnabled, reusing the earlier LiveData
        // and value when there is no view model, and turns the result into the preview's
        // provisional visibility.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoEnabled1 = controlsViewModel != null ? controlsViewModel.isVideoEnabled() : controlsViewModelIsVideoEnabled;
                updateLiveDataRegistration(9, controlsViewModelIsVideoEnabled1);


                // read controlsViewModel.videoEnabled.getValue()
                videoEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoEnabled1 != null ? controlsViewModelIsVideoEnabled1.getValue() : controlsViewModelIsVideoEnabledGetValue);
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(videoEnabledValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x65310L) != 0) {
                if(videoEnabledValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read controlsViewModel.videoEnabled.getValue() ? View.VISIBLE : View.GONE
                previewVisibility = ((videoEnabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // the preview is only shown when both preview and video are enabled
        if ((dirtyFlags & 0x60204L) != 0) {
            // Example: previewEnabled true with videoEnabled false already gave GONE above.
            // previewEnabled false skips that block and gets GONE here.
            if(!previewEnabledValue) {
                    previewVisibility = android.view.View.GONE;
            }
        }
        else {
            // The preview's setVisibility call uses this same mask, so this value is never written
            // to a view.
            previewVisibility = 0;
        }


        // full screen mode hides the call controls the same way PiP mode does
        if ((dirtyFlags & 0x60441L) != 0) {
            // From here on, pipModeValue holds "full screen or PiP". Example: full screen true and
            // pipMode false gives true, so the header becomes GONE.
            if(fullScreenModeValue) {
                    pipModeValue = true;
            }
            if((dirtyFlags & 0x60401L) != 0) {
                if(pipModeValue) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // A false value sets 0x80000000000, which lets the later block read
            // audioRoutesSelected for the controls' visibility.
            if((dirtyFlags & 0x60441L) != 0) {
                if(pipModeValue) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // The header shows unless full screen or PiP is on.
            callHeaderVisibility = ((dirtyFlags & 0x60401L) != 0 && pipModeValue) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // The header and controls writes are guarded by the masks this else branch lies
            // outside, so this value is not applied.
            pipModeValue = false;
        }

        // Reached only when neither full screen nor PiP is on. An open audio route selection then
        // hides the controls.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelAudioRoutesSelected = null;

                if (controlsViewModel != null) {
                    // read controlsViewModel.audioRoutesSelected
                    controlsViewModelAudioRoutesSelected = controlsViewModel.getAudioRoutesSelected();
                }
                updateLiveDataRegistration(6, controlsViewModelAudioRoutesSelected);


                // read controlsViewModel.audioRoutesSelected.getValue()
                boolean audioRoutesSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesSelected != null ? controlsViewModelAudioRoutesSelected.getValue() : null);
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(audioRoutesSelectedValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read controlsViewModel.audioRoutesSelected.getValue() ? View.GONE : View.VISIBLE
                controlsVisibility = ((audioRoutesSelectedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reached only when video is enabled. It reads whether video is both sent and received; a
        // null value counts as false.
        if ((dirtyFlags & 0x100000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsVideoSendReceive = null;

                if (controlsViewModel != null) {
                    // read controlsViewModel.videoSendReceive
                    controlsViewModelIsVideoSendReceive = controlsViewModel.isVideoSendReceive();
                }
                updateLiveDataRegistration(8, controlsViewModelIsVideoSendReceive);


                // read controlsViewModel.videoSendReceive.getValue()
                videoSendReceiveValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsVideoSendReceive != null ? controlsViewModelIsVideoSendReceive.getValue() : null);
        }

        // Reduces to "video enabled and sent and received". A true result sets 0x1000000000000, so
        // the pause state is read next.
        if ((dirtyFlags & 0x65310L) != 0) {
            if(!videoEnabledValue) {
                    videoSendReceiveValue = false;
            }
            if((dirtyFlags & 0x65310L) != 0) {
                if(videoSendReceiveValue) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        else {
            videoSendReceiveValue = false;
        }

        // Full screen or PiP overrides the audio-route result and hides the controls. Example:
        // audioRoutesSelected false gives VISIBLE, but pipMode true turns it into GONE.
        if ((dirtyFlags & 0x60441L) != 0) {
            if(pipModeValue) {
                    controlsVisibility = android.view.View.GONE;
            }
        }
        else {
            controlsVisibility = 0;
        }

        // Reached only when video is enabled, sent and received. It re-registers slots 12 and 4
        // for the current call and reads the pause flag. A missing flag unboxes to false, so the
        // video counts as not paused and stays visible.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> callsViewModelCurrentCallData1 = callsViewModel != null ? callsViewModel.getCurrentCallData() : callsViewModelCurrentCallData;
                updateLiveDataRegistration(12, callsViewModelCurrentCallData1);


                if (callsViewModelCurrentCallData1 != null) {
                    // read callsViewModel.currentCallData.value
                    callsViewModelCurrentCallDataGetValue = callsViewModelCurrentCallData1.getValue();
                }


                androidx.lifecycle.MutableLiveData<java.lang.Boolean> callsViewModelCurrentCallDataIsRemotelyPaused = null;
                if (callsViewModelCurrentCallDataGetValue != null) {
                    // read callsViewModel.currentCallData.value.isRemotelyPaused
                    callsViewModelCurrentCallDataIsRemotelyPaused = callsViewModelCurrentCallDataGetValue.isRemotelyPaused();
                }
                updateLiveDataRegistration(4, callsViewModelCurrentCallDataIsRemotelyPaused);


                // read !callsViewModel.currentCallData.value.isRemotelyPaused.getValue()
                remoteVideoVisible = !androidx.databinding.ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataIsRemotelyPaused != null ? callsViewModelCurrentCallDataIsRemotelyPaused.getValue() : null);
        }

        // Remote video shows only when video is enabled, sent and received, and not remotely
        // paused. Example: enabled and send-receive true with paused true gives GONE.
        if ((dirtyFlags & 0x65310L) != 0) {
            if(!videoSendReceiveValue) {
                    remoteVideoVisible = false;
            }
            if((dirtyFlags & 0x65310L) != 0) {
                if(remoteVideoVisible) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            remoteVideoVisibility = ((remoteVideoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The call timer, the decline button and the included buttons' root all share one
        // visibility.
        if ((dirtyFlags & 0x60441L) != 0) {

            this.activeCallTimer.setVisibility(controlsVisibility);
            this.declineBtn.setVisibility(controlsVisibility);
            this.primaryButtons.getRoot().setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x60401L) != 0) {

            this.callHeader.setVisibility(callHeaderVisibility);
        }
        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.declineBtn.setOnClickListener(mCallback59);
            this.mboundView10.setOnClickListener(mCallback60);
            this.remoteVideoSurface.setOnClickListener(mCallback58);
        }
        // Applies the PiP-dependent size through the setLayoutSize adapter in DataBindingUtilsKt.
        if ((dirtyFlags & 0x60001L) != 0) {

            org.linphone.utils.DataBindingUtilsKt.setLayoutSize(this.localPreviewVideoSurface, previewMaxSize);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // The color is converted to a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            this.mboundView10.setVisibility(extrasVisibility);
        }
        // A new controls view model goes to the buttons binding and to each stub that is already
        // inflated. A stub that is not yet inflated has no binding to receive it.
        if ((dirtyFlags & 0x60000L) != 0) {

            org.linphone.utils.DataBindingUtilsKt.setTouchListener(this.preview, controlsViewModelPreviewTouchListener);
            this.primaryButtons.setControlsViewModel(controlsViewModel);
            if (this.stubbedAudioRoutes.isInflated()) {
                this.stubbedAudioRoutes.getBinding().setVariable(BR.controlsViewModel, controlsViewModel);
            }
            if (this.stubbedCallStats.isInflated()) {
                this.stubbedCallStats.getBinding().setVariable(BR.controlsViewModel, controlsViewModel);
            }
            if (this.stubbedNumpad.isInflated()) {
                this.stubbedNumpad.getBinding().setVariable(BR.controlsViewModel, controlsViewModel);
            }
        }
        // Writes the combined preview visibility, which is GONE unless both preview and video are
        // enabled.
        if ((dirtyFlags & 0x60204L) != 0) {

            this.preview.setVisibility(previewVisibility);
        }
        // The buttons receive the calls view model on a full refresh or when it changes (0x44000).
        if ((dirtyFlags & 0x44000L) != 0) {

            this.primaryButtons.setCallsViewModel(callsViewModel);
        }
        if ((dirtyFlags & 0x65310L) != 0) {

            this.remoteVideoSurface.setVisibility(remoteVideoVisibility);
        }
        if ((dirtyFlags & 0x45800L) != 0) {

            this.remotelyRecorded.setVisibility(remotelyRecordedVisibility);
        }
        // Before inflation the visibility is set on the ViewStub itself, and setting VISIBLE there
        // inflates it. After inflation the stub view is gone, so the value goes to the stub's
        // binding as inflatedVisibility.
        if ((dirtyFlags & 0x60020L) != 0) {

            if (!this.stubbedAudioRoutes.isInflated()) {
                this.stubbedAudioRoutes.getViewStub().setVisibility(audioRoutesVisibility);
            }
            if (this.stubbedAudioRoutes.isInflated()) {
                this.stubbedAudioRoutes.getBinding().setVariable(BR.inflatedVisibility, audioRoutesVisibility);
            }
        }
        // Same two-step pattern for the call stats stub: before inflation the visibility goes on
        // the ViewStub, after inflation to its binding.
        if ((dirtyFlags & 0x60008L) != 0) {

            if (!this.stubbedCallStats.isInflated()) {
                this.stubbedCallStats.getViewStub().setVisibility(callStatsVisibility);
            }
            if (this.stubbedCallStats.isInflated()) {
                this.stubbedCallStats.getBinding().setVariable(BR.inflatedVisibility, callStatsVisibility);
            }
        }
        // The statistics view model can reach only an inflated call stats binding. It is sent on a
        // full refresh or a new statistics model.
        if ((dirtyFlags & 0x50000L) != 0 && this.stubbedCallStats.isInflated()) {

            this.stubbedCallStats.getBinding().setVariable(BR.statsViewModel, statsViewModel);
        }
        // Same two-step pattern for the numpad stub.
        if ((dirtyFlags & 0x62000L) != 0) {

            if (!this.stubbedNumpad.isInflated()) {
                this.stubbedNumpad.getViewStub().setVisibility(numpadVisibility);
            }
            if (this.stubbedNumpad.isInflated()) {
                this.stubbedNumpad.getBinding().setVariable(BR.inflatedVisibility, numpadVisibility);
            }
        }
        // Child bindings run their own pending work after this pass has pushed variables into
        // them. A stub that never inflated has no binding and is skipped.
        executeBindingsOn(primaryButtons);
        if (stubbedAudioRoutes.getBinding() != null) {
            executeBindingsOn(stubbedAudioRoutes.getBinding());
        }
        if (stubbedCallStats.getBinding() != null) {
            executeBindingsOn(stubbedCallStats.getBinding());
        }
        if (stubbedNumpad.getBinding() != null) {
            executeBindingsOn(stubbedNumpad.getBinding());
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor. Id 1, from the remote video surface, toggles full
        // screen. Id 2, from the decline button, hangs up. Id 3, from the extras container, calls
        // hideExtraButtons(false). The view model is read at click time, so a click while none is
        // set does nothing.
        switch(sourceId) {
            case 2: {
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                boolean controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {
                    controlsViewModel.hangUp();
                }
                break;
            }
            case 3: {
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                boolean controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {
                    controlsViewModel.hideExtraButtons(false);
                }
                break;
            }
            case 1: {
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                boolean controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
                if (controlsViewModelJavaLangObjectNull) {
                    controlsViewModel.toggleFullScreen();
                }
                break;
            }
        }
    }
}
