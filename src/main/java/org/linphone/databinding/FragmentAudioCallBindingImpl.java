/*
 * Binds an audio-call screen's views to a CallsViewModel and a ControlsViewModel. It shows the
 * caller title, enables and styles the hold and mute buttons, shows either the audio-output button
 * or the audio-routes button, and shows either the control row or an audio-routes stub. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, reads only the values whose bits are set, and pushes the
 * results into the views. Clicks travel through five OnClickListener objects keyed by ids 1 to 5
 * into _internalCallbackOnClick, which forwards them to view-model actions. Once the audio-routes
 * stub is inflated, it has its own binding, which receives the controls view model and a
 * visibility value and is flushed at the end of each pass.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.BR;
import org.linphone.R;

public class FragmentAudioCallBindingImpl extends FragmentAudioCallBinding implements org.linphone.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has nothing extra
     * to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slot in the bindings array, so
        // the constructor can still reach them; for example, callMessageTV lands in slot 9 and
        // lower_bound in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stubbed_audio_routes, 2);
        sViewsWithIds.put(R.id.callMessageTV, 9);
        sViewsWithIds.put(R.id.active_call_timer, 10);
        sViewsWithIds.put(R.id.callControlsContainer, 11);
        sViewsWithIds.put(R.id.lower_bound, 12);
    }

    public FragmentAudioCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 13-slot array (indices 0 to 12). The slot
        // numbers must agree with sViewsWithIds and with the casts in the private constructor, or
        // a view is cast to the wrong type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAudioCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable local fields. It matches the ids 0 to 9 used by
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.Chronometer) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        // The bound views are found through their binding tags. Once each view is held in a field,
        // its tag is cleared.
        this.audioRoutes.setTag(null);
        this.callTitle.setTag(null);
        this.chooseAudioOut.setTag(null);
        this.controlsLayout.setTag(null);
        this.declineBtn.setTag(null);
        this.holdBtn.setTag(null);
        this.mainContainer.setTag(null);
        this.muteBtn.setTag(null);
        // The proxy needs this parent binding so that, when the stub inflates, a child binding
        // exists for executeBindings to configure and flush.
        this.stubbedAudioRoutes.setContainingBinding(this);

        setRootTag(root);
        // The ids passed here come back as sourceId in _internalCallbackOnClick: 1 hangs up, 2
        // toggles mute, 3 toggles pause, 4 toggles speaker and 5 toggles the routes menu. The
        // views get these listeners in executeBindings.
        mCallback148 = new org.linphone.generated.callback.OnClickListener(this, 4);
        mCallback149 = new org.linphone.generated.callback.OnClickListener(this, 5);
        mCallback145 = new org.linphone.generated.callback.OnClickListener(this, 1);
        mCallback146 = new org.linphone.generated.callback.OnClickListener(this, 2);
        mCallback147 = new org.linphone.generated.callback.OnClickListener(this, 3);
        // Runs last, after the callbacks exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit. Every mask tested in executeBindings includes
                // it, so the next pass recomputes every value and attaches the click listeners. It
                // replaces the old bits instead of adding to them, since a full refresh already
                // covers every one of them.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A single set bit, whether from a setter, a LiveData change or a full refresh, means
            // a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known BR id is routed to its typed setter. A value of the wrong type fails with a
        // ClassCastException at the cast.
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
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallsViewModel(org.linphone.activities.voip.viewmodels.CallsViewModel CallsViewModel) {
        this.mCallsViewModel = CallsViewModel;
        synchronized(this) {
            // 0x400 is part of every calls-side mask (0x47a2, 0x4622, 0x4620 and 0x4780), so a new
            // calls view model refreshes the title and the hold button.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.callsViewModel);
        super.requestRebind();
    }
    @Override
    public void setConferenceViewModel(org.linphone.activities.voip.viewmodels.ConferenceViewModel ConferenceViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads this field.
        this.mConferenceViewModel = ConferenceViewModel;
    }
    @Override
    public void setStatsViewModel(org.linphone.activities.voip.viewmodels.StatisticsListViewModel StatsViewModel) {
        // Like the conference setter, this only stores the reference, without marking anything
        // dirty.
        this.mStatsViewModel = StatsViewModel;
    }
    @Override
    public void setControlsViewModel(org.linphone.activities.voip.viewmodels.ControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            // 0x2000 is part of every controls mask, and of 0x6000, the mask that hands the new
            // model to the inflated stub's binding.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.controlsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration. Each case sets the
        // bit 1 shifted left by that id, so case 0 sets 0x1 and case 9 sets 0x200.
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
                return onChangeControlsViewModelIsSpeakerSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCallsViewModelCurrentCallDataContact((androidx.lifecycle.MutableLiveData<org.linphone.contact.Contact>) object, fieldId);
            case 8 :
                return onChangeCallsViewModelCurrentCallDataDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCallsViewModelCurrentCallData((androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData>) object, fieldId);
        }
        // An id outside 0 to 9 is ignored, and no rebind is scheduled.
        return false;
    }
    private boolean onChangeControlsViewModelIsMicrophoneMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsMicrophoneMuted, int fieldId) {
        // Only a BR._all notification marks the field dirty. Returning true lets the base class
        // schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsViewModelCurrentCallDataCanBePaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataCanBePaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlsViewModelIsMuteMicrophoneEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsMuteMicrophoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlsViewModelAudioRoutesEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelAudioRoutesEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlsViewModelAudioRoutesSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelAudioRoutesSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsViewModelCurrentCallDataIsPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsViewModelCurrentCallDataIsPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlsViewModelIsSpeakerSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsSpeakerSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsViewModelCurrentCallDataContact(androidx.lifecycle.MutableLiveData<org.linphone.contact.Contact> CallsViewModelCurrentCallDataContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsViewModelCurrentCallDataDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> CallsViewModelCurrentCallDataDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsViewModelCurrentCallData(androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> CallsViewModelCurrentCallData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A change that arrives during this pass
            // sets fresh bits, and those are handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are copied into locals, so the whole pass works on one pair of models even if
        // a setter runs meanwhile.
        org.linphone.activities.voip.viewmodels.CallsViewModel callsViewModel = mCallsViewModel;
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
        androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> callsViewModelCurrentCallData = null;
        org.linphone.activities.voip.data.CallData callsViewModelCurrentCallDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callsViewModelCurrentCallDataIsPaused = null;
        boolean callsViewModelCurrentCallDataIsPausedB = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callsViewModelCurrentCallDataCanBePaused = null;
        boolean callsViewModelCurrentCallDataCanBePausedB = false;
        androidx.lifecycle.MutableLiveData<org.linphone.contact.Contact> callsViewModelCurrentCallDataContact = null;
        org.linphone.contact.Contact callsViewModelCurrentCallDataContactGetValue = null;
        java.lang.String callsViewModelCurrentCallDataContactFullName = null;
        boolean callsViewModelCurrentCallDataContactFullNameNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> callsViewModelCurrentCallDataDisplayName = null;
        java.lang.String callsViewModelCurrentCallDataDisplayNameGetValue = null;
        java.lang.String callTitleText = null;
        boolean holdBtnEnabled = false;
        android.graphics.drawable.Drawable holdBtnBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsMicrophoneMuted = null;
        boolean ControlsViewModelIsMicrophoneMutedB = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsMuteMicrophoneEnabled = null;
        boolean ControlsViewModelIsMuteMicrophoneEnabledB = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelAudioRoutesEnabled = null;
        boolean ControlsViewModelAudioRoutesEnabledB = false;
        int audioRoutesVisibility = 0;
        int chooseAudioOutVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelAudioRoutesSelected = null;
        boolean ControlsViewModelAudioRoutesSelectedB = false;
        int controlsLayoutVisibility = 0;
        int stubbedAudioRoutesVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsSpeakerSelected = null;
        boolean ControlsViewModelIsSpeakerSelectedB = false;
        android.graphics.drawable.Drawable chooseAudioOutDrawable = null;

        // 0x47a2 matches any calls-side bit: callsViewModel, currentCallData, contact,
        // displayName, isPaused, canBePaused or a full refresh. currentCallData is read once here
        // and shared by the nested blocks below.
        if ((dirtyFlags & 0x47a2L) != 0) {

                if (callsViewModel != null) {
                    // read callsViewModel.currentCallData
                    callsViewModelCurrentCallData = callsViewModel.getCurrentCallData();
                }
                // The registration is redone on every matching pass, so a replaced view model or
                // CallData is the one whose changes reach onFieldChange case 9.
                updateLiveDataRegistration(9, callsViewModelCurrentCallData);

                if (callsViewModelCurrentCallData != null) {
                    // read callsViewModel.currentCallData.getValue()
                    callsViewModelCurrentCallDataGetValue = callsViewModelCurrentCallData.getValue();
                }

            // 0x4622 covers the inputs of the hold button: isPaused, canBePaused, the call data,
            // the calls model and a full refresh.
            if ((dirtyFlags & 0x4622L) != 0) {
                    if (callsViewModelCurrentCallDataGetValue != null) {
                        // read callsViewModel.currentCallData.getValue().isPaused
                        callsViewModelCurrentCallDataIsPaused = callsViewModelCurrentCallDataGetValue.isPaused();
                    }
                    updateLiveDataRegistration(5, callsViewModelCurrentCallDataIsPaused);

                    // read ViewDataBinding.safeUnbox(callsViewModel.currentCallData.getValue().isPaused.getValue())
                    callsViewModelCurrentCallDataIsPausedB = ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataIsPaused != null ? callsViewModelCurrentCallDataIsPaused.getValue() : null);
                // Records which branch the hold drawable takes. The background block below tests
                // only 0x4620.
                if((dirtyFlags & 0x4620L) != 0) {
                    if(callsViewModelCurrentCallDataIsPausedB) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // 0x20000000 is set only when the call is not paused, and it gates the canBePaused
                // read further down. For example, if isPaused is false, this bit gets set,
                // canBePaused is read, and its value decides holdBtnEnabled.
                if((dirtyFlags & 0x4622L) != 0) {
                    if(callsViewModelCurrentCallDataIsPausedB) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // The background depends on isPaused alone. A change to canBePaused only (0x2)
                // fails the 0x4620 test and leaves the drawable untouched.
                if ((dirtyFlags & 0x4620L) != 0) {
                        // read ViewDataBinding.safeUnbox(callsViewModel.currentCallData.getValue().isPaused.getValue()) ? @drawable/ic_call_hold_active : @drawable/ic_call_hold
                        holdBtnBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(holdBtn.getContext(), callsViewModelCurrentCallDataIsPausedB ? R.drawable.ic_call_hold_active : R.drawable.ic_call_hold);
                }
            }

            // 0x4780 covers the title: contact, displayName, the call data, the calls model and a
            // full refresh.
            if ((dirtyFlags & 0x4780L) != 0) {

                    if (callsViewModelCurrentCallDataGetValue != null) {
                        // read callsViewModel.currentCallData.getValue().contact
                        callsViewModelCurrentCallDataContact = callsViewModelCurrentCallDataGetValue.getContact();
                    }
                    updateLiveDataRegistration(7, callsViewModelCurrentCallDataContact);

                    if (callsViewModelCurrentCallDataContact != null) {
                        // read callsViewModel.currentCallData.getValue().contact.getValue()
                        callsViewModelCurrentCallDataContactGetValue = callsViewModelCurrentCallDataContact.getValue();
                    }

                    if (callsViewModelCurrentCallDataContactGetValue != null) {
                        // read callsViewModel.currentCallData.getValue().contact.getValue().fullName
                        callsViewModelCurrentCallDataContactFullName = callsViewModelCurrentCallDataContactGetValue.getFullName();
                    }

                    // read callsViewModel.currentCallData.getValue().contact.getValue().fullName == null
                    callsViewModelCurrentCallDataContactFullNameNull = (callsViewModelCurrentCallDataContactFullName) == (null);
                // A null full name sets 0x1000000, which makes the displayName block below run. A
                // non-null full name sets 0x800000 instead, so displayName is skipped.
                if((dirtyFlags & 0x4780L) != 0) {
                    if(callsViewModelCurrentCallDataContactFullNameNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // 0x605d matches any controls-side bit: mute state, mute enabled, routes enabled, routes
        // selected, speaker selected, the controls model or a full refresh. Each sub-block checks
        // its own bit plus 0x6000.
        if ((dirtyFlags & 0x605dL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isMicrophoneMuted
                        controlsViewModelIsMicrophoneMuted = controlsViewModel.isMicrophoneMuted();
                    }
                    // A null model leaves the LiveData null. safeUnbox then yields false, so the
                    // mute button shows unselected.
                    updateLiveDataRegistration(0, controlsViewModelIsMicrophoneMuted);

                    // read ViewDataBinding.safeUnbox(controlsViewModel.isMicrophoneMuted.getValue())
                    ControlsViewModelIsMicrophoneMutedB = ViewDataBinding.safeUnbox(controlsViewModelIsMicrophoneMuted != null ? controlsViewModelIsMicrophoneMuted.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isMuteMicrophoneEnabled
                        controlsViewModelIsMuteMicrophoneEnabled = controlsViewModel.isMuteMicrophoneEnabled();
                    }
                    updateLiveDataRegistration(2, controlsViewModelIsMuteMicrophoneEnabled);

                    // read ViewDataBinding.safeUnbox(controlsViewModel.isMuteMicrophoneEnabled.getValue())
                    ControlsViewModelIsMuteMicrophoneEnabledB = ViewDataBinding.safeUnbox(controlsViewModelIsMuteMicrophoneEnabled != null ? controlsViewModelIsMuteMicrophoneEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x6008L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.audioRoutesEnabled
                        controlsViewModelAudioRoutesEnabled = controlsViewModel.getAudioRoutesEnabled();
                    }
                    updateLiveDataRegistration(3, controlsViewModelAudioRoutesEnabled);

                    // read ViewDataBinding.safeUnbox(controlsViewModel.audioRoutesEnabled.getValue())
                    ControlsViewModelAudioRoutesEnabledB = ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesEnabled != null ? controlsViewModelAudioRoutesEnabled.getValue() : null);
                // Records the branch taken. The visibilities below make audioRoutes and
                // chooseAudioOut opposites, so exactly one is shown: routes enabled shows
                // audioRoutes and hides chooseAudioOut.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(ControlsViewModelAudioRoutesEnabledB) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(controlsViewModel.audioRoutesEnabled.getValue()) ? View.GONE : View.VISIBLE
                    chooseAudioOutVisibility = ((ControlsViewModelAudioRoutesEnabledB) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(controlsViewModel.audioRoutesEnabled.getValue()) ? View.VISIBLE : View.GONE
                    audioRoutesVisibility = ((ControlsViewModelAudioRoutesEnabledB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6010L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.audioRoutesSelected
                        controlsViewModelAudioRoutesSelected = controlsViewModel.getAudioRoutesSelected();
                    }
                    updateLiveDataRegistration(4, controlsViewModelAudioRoutesSelected);

                    // read ViewDataBinding.safeUnbox(controlsViewModel.audioRoutesSelected.getValue())
                    ControlsViewModelAudioRoutesSelectedB = ViewDataBinding.safeUnbox(controlsViewModelAudioRoutesSelected != null ? controlsViewModelAudioRoutesSelected.getValue() : null);
                // When routes are selected, the stub is shown and controlsLayout is hidden, and
                // the reverse when they are not. The branch bits only record which case applied.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(ControlsViewModelAudioRoutesSelectedB) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(controlsViewModel.audioRoutesSelected.getValue()) ? View.GONE : View.VISIBLE
                    controlsLayoutVisibility = ControlsViewModelAudioRoutesSelectedB ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewDataBinding.safeUnbox(controlsViewModel.audioRoutesSelected.getValue()) ? View.VISIBLE : View.GONE
                    stubbedAudioRoutesVisibility = ControlsViewModelAudioRoutesSelectedB ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isSpeakerSelected
                        controlsViewModelIsSpeakerSelected = controlsViewModel.isSpeakerSelected();
                    }
                    updateLiveDataRegistration(6, controlsViewModelIsSpeakerSelected);

                    // read ViewDataBinding.safeUnbox(controlsViewModel.isSpeakerSelected.getValue())
                    ControlsViewModelIsSpeakerSelectedB = ViewDataBinding.safeUnbox(controlsViewModelIsSpeakerSelected != null ? controlsViewModelIsSpeakerSelected.getValue() : null);
                // Records the branch taken. The drawable below switches between the active and
                // inactive audio icons on the same boolean.
                if((dirtyFlags & 0x6040L) != 0) {
                    if(ControlsViewModelIsSpeakerSelectedB) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(controlsViewModel.isSpeakerSelected.getValue()) ? @drawable/audio_call_active : @drawable/audio_inactive
                    chooseAudioOutDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseAudioOut.getContext(), ControlsViewModelIsSpeakerSelectedB ? R.drawable.audio_call_active : R.drawable.audio_inactive);
            }
        }

        // canBePaused is only needed when the call is not paused
        if ((dirtyFlags & 0x20000000L) != 0) {

                // With no current call data the LiveData stays null, and safeUnbox turns the
                // missing value into false.
                if (callsViewModelCurrentCallDataGetValue != null) {
                    // read callsViewModel.currentCallData.getValue().canBePaused
                    callsViewModelCurrentCallDataCanBePaused = callsViewModelCurrentCallDataGetValue.getCanBePaused();
                }
                updateLiveDataRegistration(1, callsViewModelCurrentCallDataCanBePaused);

                // read ViewDataBinding.safeUnbox(callsViewModel.currentCallData.getValue().canBePaused.getValue())
                callsViewModelCurrentCallDataCanBePausedB = ViewDataBinding.safeUnbox(callsViewModelCurrentCallDataCanBePaused != null ? callsViewModelCurrentCallDataCanBePaused.getValue() : null);
        }

        // displayName is only needed when the contact has no full name
        if ((dirtyFlags & 0x1000000L) != 0) {

                // This is reached only when 0x1000000 was set above, that is, when the contact's
                // full name is null.
                if (callsViewModelCurrentCallDataGetValue != null) {
                    // read callsViewModel.currentCallData.getValue().displayName
                    callsViewModelCurrentCallDataDisplayName = callsViewModelCurrentCallDataGetValue.getDisplayName();
                }
                updateLiveDataRegistration(8, callsViewModelCurrentCallDataDisplayName);

                if (callsViewModelCurrentCallDataDisplayName != null) {
                    // read callsViewModel.currentCallData.getValue().displayName.getValue()
                    callsViewModelCurrentCallDataDisplayNameGetValue = callsViewModelCurrentCallDataDisplayName.getValue();
                }
        }

        // For example, with a contact whose full name is null and a display name of "Bob", the
        // title becomes "Bob". With a full name present, the full name wins and displayName is
        // never read.
        if ((dirtyFlags & 0x4780L) != 0) {
                // read fullName == null ? displayName.getValue() : fullName
                callTitleText = callsViewModelCurrentCallDataContactFullNameNull ? callsViewModelCurrentCallDataDisplayNameGetValue : callsViewModelCurrentCallDataContactFullName;
        }
        // For example, with isPaused true the button is enabled even though canBePaused was never
        // read and stayed false. With isPaused false, the button follows canBePaused.
        if ((dirtyFlags & 0x4622L) != 0) {
                // read isPaused || canBePaused
                holdBtnEnabled = callsViewModelCurrentCallDataIsPausedB ? true : callsViewModelCurrentCallDataCanBePausedB;
        }

        // The listeners are attached only on a full refresh, which the constructor triggers,
        // because the callback objects never change.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.audioRoutes.setOnClickListener(mCallback149);
            this.chooseAudioOut.setOnClickListener(mCallback148);
            this.declineBtn.setOnClickListener(mCallback145);
            this.holdBtn.setOnClickListener(mCallback147);
            this.muteBtn.setOnClickListener(mCallback146);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Both visibilities come from the same boolean, so they are applied together under the
            // same mask.
            this.audioRoutes.setVisibility(audioRoutesVisibility);
            this.chooseAudioOut.setVisibility(chooseAudioOutVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.audioRoutes.setSelected(ControlsViewModelAudioRoutesSelectedB);
            this.controlsLayout.setVisibility(controlsLayoutVisibility);
            // Before inflation, the visibility goes to the ViewStub itself. Setting it to VISIBLE
            // on a ViewStub inflates the stub.
            if (!stubbedAudioRoutes.isInflated()) {
                this.stubbedAudioRoutes.getViewStub().setVisibility(stubbedAudioRoutesVisibility);
            }
            // After inflation, the ViewStub is gone from the hierarchy, so the visibility is
            // passed to the child binding as its inflatedVisibility variable instead.
            if (stubbedAudioRoutes.isInflated()) {
                this.stubbedAudioRoutes.getBinding().setVariable(BR.inflatedVisibility, stubbedAudioRoutesVisibility);
            }
        }
        if ((dirtyFlags & 0x4780L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTitle, callTitleText);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseAudioOut, chooseAudioOutDrawable);
        }
        if ((dirtyFlags & 0x4620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.holdBtn, holdBtnBackground);
        }
        if ((dirtyFlags & 0x4622L) != 0) {

            this.holdBtn.setEnabled(holdBtnEnabled);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.muteBtn.setEnabled(ControlsViewModelIsMuteMicrophoneEnabledB);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.muteBtn.setSelected(ControlsViewModelIsMicrophoneMutedB);
        }
        // 0x6000 means the controls model was replaced or a full refresh is running. The child
        // binding then receives the same model, but only once the stub exists.
        if ((dirtyFlags & 0x6000L) != 0) {
                if (stubbedAudioRoutes.isInflated()) {

                    this.stubbedAudioRoutes.getBinding().setVariable(BR.controlsViewModel, controlsViewModel);
                }
        }
        // Runs the child binding's pending work now, so the stub's views update in the same pass
        // as this layout's views.
        if (stubbedAudioRoutes.getBinding() != null) {
            executeBindingsOn(stubbedAudioRoutes.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                if (controlsViewModel != null) {
                    controlsViewModel.hangUp();
                }
                break;
            }
            case 2: {
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                if (controlsViewModel != null) {
                    controlsViewModel.toggleMuteMicrophone();
                }
                break;
            }
            case 3: {
                // Pause is toggled on the current CallData. A null model, LiveData or value at any
                // step makes the click a no-op.
                org.linphone.activities.voip.viewmodels.CallsViewModel callsViewModel = mCallsViewModel;
                if (callsViewModel != null) {
                    androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.CallData> callsViewModelCurrentCallData = callsViewModel.getCurrentCallData();
                    if (callsViewModelCurrentCallData != null) {
                        org.linphone.activities.voip.data.CallData callsViewModelCurrentCallDataGetValue = callsViewModelCurrentCallData.getValue();
                        if (callsViewModelCurrentCallDataGetValue != null) {
                            callsViewModelCurrentCallDataGetValue.togglePause();
                        }
                    }
                }
                break;
            }
            case 4: {
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                if (controlsViewModel != null) {
                    controlsViewModel.toggleSpeaker();
                }
                break;
            }
            case 5: {
                org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
                if (controlsViewModel != null) {
                    controlsViewModel.toggleRoutesMenu();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and kept final. Their numbers differ from the sourceId each
     * one carries: 145 to 149 correspond to ids 1 to 5.
     */
    private final org.linphone.generated.callback.OnClickListener mCallback148;
    private final org.linphone.generated.callback.OnClickListener mCallback149;
    private final org.linphone.generated.callback.OnClickListener mCallback145;
    private final org.linphone.generated.callback.OnClickListener mCallback146;
    private final org.linphone.generated.callback.OnClickListener mCallback147;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
