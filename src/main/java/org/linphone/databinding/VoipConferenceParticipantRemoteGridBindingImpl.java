/*
 * Binds one remote participant tile of a conference grid to a ConferenceParticipantDeviceData: the
 * name text, the active-speaker, muted and paused indicators, the background shape, the contact
 * avatar, the video surface and the camera-switch button. Calling setData, or a change in one of
 * six observed LiveData fields of that data, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set,
 * and pushes the results to the views. The included avatar binding gets the same data and
 * lifecycle owner and is bound at the end of each pass. A click on the camera-switch button comes
 * back through _internalCallbackOnClick, which calls switchCamera on the current data.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.linphone.BR;

/**
 * Implements the Listener of the generated OnClickListener, so clicks on bound views reach this
 * class as _internalCallbackOnClick calls that carry a source id.
 */
public class VoipConferenceParticipantRemoteGridBindingImpl extends VoipConferenceParticipantRemoteGridBinding implements org.linphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view at binding index 1 holds an included voip_contact_avatar layout, and its
        // binding is stored at index 9 of the 10-slot bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"voip_contact_avatar"},
            new int[] {9},
            new int[] {org.linphone.R.layout.voip_contact_avatar});
        // With no id table, every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final org.linphone.databinding.VoipContactAvatarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Click listener for the camera-switch image mboundView7; it reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public VoipConferenceParticipantRemoteGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the tagged views of root and the included avatar
        // binding. The private constructor then takes each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VoipConferenceParticipantRemoteGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, ids 0 to 5, used by
        // updateLiveDataRegistration and onFieldChange. Index 5 becomes participantName and index
        // 2 becomes participantVideoSurface.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (org.linphone.activities.voip.views.RoundCornersTextureView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once it has been taken, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (org.linphone.databinding.VoipContactAvatarBinding) bindings[9];
        // Attaches the included avatar binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.participantName.setTag(null);
        this.participantVideoSurface.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new org.linphone.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings computes every value and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every top-level mask in executeBindings
                // includes it, so a single pass rewrites all views. Assigning it replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // The avatar binding is invalidated as well, so both layouts redraw together.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding remains set or if the child avatar
            // binding has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted. Any other id returns false so the caller knows the variable
        // does not belong to this layout. A value of another type fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((org.linphone.activities.voip.data.ConferenceParticipantDeviceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.linphone.activities.voip.data.ConferenceParticipantDeviceData Data) {
        // 0x40 marks the data object itself as changed. Every bind block except the one for the
        // click listener tests this bit. The views are not updated here; requestRebind only
        // schedules executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the avatar binding lets its LiveData bindings follow the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration. Each
        // case maps one LiveData of data to its dirty bit: 0 activeSpeaker 0x1, 1 displayName 0x2,
        // 2 videoEnabled 0x4, 3 micMuted 0x8, 4 contact 0x10, 5 isInConference 0x20. Returning
        // true makes the base class request a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataActiveSpeaker((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataVideoEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataMicMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataContact((androidx.lifecycle.MutableLiveData<org.linphone.contact.Contact>) object, fieldId);
            case 5 :
                return onChangeDataIsInConference((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataActiveSpeaker(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        // LiveData changes arrive with BR._all, and that is the only field id that marks a bit.
        // Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the avatar, video surface, camera button and background blocks, since all of
     * them test mask 0xe4.
     */
    private boolean onChangeDataVideoEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMicMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContact(androidx.lifecycle.MutableLiveData<org.linphone.contact.Contact> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsInConference(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDisplayNameGetValue = null;
        java.lang.Boolean dataActiveSpeakerGetValue = null;
        java.lang.Boolean dataVideoEnabledGetValue = null;
        java.lang.Boolean dataIsInConferenceGetValue = null;
        java.lang.Boolean dataMicMutedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataActiveSpeakerGetValue = false;
        boolean dataVideoEnabledValueSafeUnboxDataVideoEnabled1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsInConferenceGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataMicMutedGetValue = false;
        boolean dataIsInConferenceNot = false;
        boolean dataVideoEnabledOrDataIsInConferenceNot = false;
        boolean dataVideoEnabledAndDataIsInConference = false;
        boolean cameraSwitchAvailableAndDataIsInConference = false;
        // When data is null every LiveData stays null, safeUnbox turns each missing Boolean into
        // false, and the name text becomes null.
        org.linphone.activities.voip.data.ConferenceParticipantDeviceData data = mData;
        androidx.lifecycle.MutableLiveData<org.linphone.contact.Contact> dataContact = null;
        int dataActiveSpeakerViewVISIBLEViewGONE = 0;
        int dataMicMutedViewVISIBLEViewGONE = 0;
        int dataIsInConferenceViewGONEViewVISIBLE = 0;
        int dataVideoEnabledOrDataIsInConferenceNotViewGONEViewVISIBLE = 0;
        int dataVideoEnabledAndDataIsInConferenceViewVISIBLEViewGONE = 0;
        int cameraSwitchAvailableAndDataIsInConferenceViewVISIBLEViewGONE = 0;
        java.lang.String contactFullName = null;
        boolean dataContactFullNameNull = false;
        java.lang.String dataContactFullNameNullDataDisplayNameDataContactFullName = null;
        org.linphone.contact.Contact dataContactGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsInConference = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataActiveSpeaker = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> dataVideoEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataMicMuted = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDisplayName = null;
        android.graphics.drawable.Drawable mboundView1Background = null;
        boolean cameraSwitchAvailable = false;

        // 0xff covers the eight source bits. Bits above 0xff are only added to the local copy
        // during this pass and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0xff) != 0) {


            // 0xc1 means invalidate-all, data or activeSpeaker changed.
            if ((dirtyFlags & 0xc1) != 0) {

                    if (data != null) {
                        // read data.activeSpeaker
                        dataActiveSpeaker = data.getActiveSpeaker();
                    }
                    // The current LiveData is registered under local id 0, so later changes call
                    // onFieldChange with 0. Passing null, as with null data, removes any earlier
                    // observer under that id.
                    updateLiveDataRegistration(0, dataActiveSpeaker);


                    if (dataActiveSpeaker != null) {
                        // read data.activeSpeaker.getValue()
                        dataActiveSpeakerGetValue = dataActiveSpeaker.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.activeSpeaker.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataActiveSpeakerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataActiveSpeakerGetValue);
                // Records the branch taken as a high bit in the local flags. Later blocks test
                // some of these bits to decide whether a dependent value must be read.
                if((dirtyFlags & 0xc1) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataActiveSpeakerGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.activeSpeaker.getValue()) ? View.VISIBLE : View.GONE
                    dataActiveSpeakerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataActiveSpeakerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe4 means invalidate-all, data, isInConference or videoEnabled changed. The two
            // values are read together because several outputs combine them.
            if ((dirtyFlags & 0xe4) != 0) {


                    if (data != null) {
                        // read data.videoEnabled
                        dataVideoEnabled = data.getVideoEnabled();
                        // read data.isInConference
                        dataIsInConference = data.isInConference();
                    }
                    updateLiveDataRegistration(2, dataVideoEnabled);
                    updateLiveDataRegistration(5, dataIsInConference);


                    if (dataVideoEnabled != null) {
                        // read data.videoEnabled.getValue()
                        dataVideoEnabledGetValue = dataVideoEnabled.getValue();
                    }
                    if (dataIsInConference != null) {
                        // read data.isInConference.getValue()
                        dataIsInConferenceGetValue = dataIsInConference.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.videoEnabled.getValue())
                    dataVideoEnabledValueSafeUnboxDataVideoEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(dataVideoEnabledGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isInConference.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsInConferenceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsInConferenceGetValue);
                if((dirtyFlags & 0xe4) != 0) {
                    // Video on sets 0x20000, and that bit later allows switchCameraAvailable to be
                    // read.
                    if(dataVideoEnabledValueSafeUnboxDataVideoEnabled1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x100000L) != 0) {
                    if(dataVideoEnabledValueSafeUnboxDataVideoEnabled1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // 0xe0 means invalidate-all, data or isInConference changed, and it drives the two
                // indicators that are shown when the participant is not in the conference.
                if((dirtyFlags & 0xe0) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsInConferenceGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isInConference.getValue()) ? View.GONE : View.VISIBLE
                    dataIsInConferenceViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsInConferenceGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isInConference.getValue())
                    dataIsInConferenceNot = !androidxDatabindingViewDataBindingSafeUnboxDataIsInConferenceGetValue;
                // Not being in the conference sets 0x200000. Being in it sets 0x100000, the bit
                // that later picks between the video background and the plain background.
                if((dirtyFlags & 0xe4) != 0) {
                    if(dataIsInConferenceNot) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0xc8 means invalidate-all, data or micMuted changed. The muted icon is VISIBLE only
            // when the value is true, and a null value counts as false.
            if ((dirtyFlags & 0xc8) != 0) {


                    if (data != null) {
                        // read data.micMuted
                        dataMicMuted = data.getMicMuted();
                    }
                    updateLiveDataRegistration(3, dataMicMuted);


                    if (dataMicMuted != null) {
                        // read data.micMuted.getValue()
                        dataMicMutedGetValue = dataMicMuted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.micMuted.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataMicMutedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataMicMutedGetValue);
                if((dirtyFlags & 0xc8) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataMicMutedGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.micMuted.getValue()) ? View.VISIBLE : View.GONE
                    dataMicMutedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataMicMutedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd2 means invalidate-all, data, contact or displayName changed. These are the
            // inputs of the participant name.
            if ((dirtyFlags & 0xd2) != 0) {


                    if (data != null) {
                        // read data.contact
                        dataContact = data.getContact();
                    }
                    updateLiveDataRegistration(4, dataContact);


                    if (dataContact != null) {
                        // read data.contact.getValue()
                        dataContactGetValue = dataContact.getValue();
                    }


                    // A null contact LiveData or a null contact value leaves contactFullName null,
                    // which sends the name to the display-name fallback.
                    if (dataContactGetValue != null) {
                        // read data.contact.getValue().fullName
                        contactFullName = dataContactGetValue.getFullName();
                    }


                    // read data.contact.getValue().fullName == null
                    dataContactFullNameNull = (contactFullName) == (null);
                if((dirtyFlags & 0xd2) != 0) {
                    // A null full name sets 0x200000000, and only that bit lets displayName be
                    // read and observed below.
                    if(dataContactFullNameNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }

        // Example: videoEnabled true and inConference true hide the avatar and show the video
        // surface. videoEnabled false and inConference true show the avatar and hide the surface.
        // inConference false hides both.
        if ((dirtyFlags & 0xe4) != 0) {

                // read data.videoEnabled ? true : !data.isInConference
                dataVideoEnabledOrDataIsInConferenceNot = ((dataVideoEnabledValueSafeUnboxDataVideoEnabled1) ? (true) : (dataIsInConferenceNot));
                // read data.videoEnabled ? data.isInConference : false
                dataVideoEnabledAndDataIsInConference = ((dataVideoEnabledValueSafeUnboxDataVideoEnabled1) ? (androidxDatabindingViewDataBindingSafeUnboxDataIsInConferenceGetValue) : (false));
            if((dirtyFlags & 0xe4) != 0) {
                if(dataVideoEnabledOrDataIsInConferenceNot) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xe4) != 0) {
                if(dataVideoEnabledAndDataIsInConference) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                dataVideoEnabledOrDataIsInConferenceNotViewGONEViewVISIBLE = ((dataVideoEnabledOrDataIsInConferenceNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                dataVideoEnabledAndDataIsInConferenceViewVISIBLEViewGONE = ((dataVideoEnabledAndDataIsInConference) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the display name is only needed when the contact has no full name
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (data != null) {
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                }
                // Registering under id 1 makes later displayName changes set bit 0x2, which
                // re-runs the 0xd2 name block.
                updateLiveDataRegistration(1, dataDisplayName);


                if (dataDisplayName != null) {
                    // read data.displayName.getValue()
                    dataDisplayNameGetValue = dataDisplayName.getValue();
                }
        }
        // This bit is set only in the in-conference case: the video background is used when video
        // is on, otherwise the plain remote background.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read data.videoEnabled ? @drawable/shape_remote_video_background : @drawable/shape_remote_background
                if (dataVideoEnabledValueSafeUnboxDataVideoEnabled1) {
                    mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), org.linphone.R.drawable.shape_remote_video_background);
                }
                else {
                    mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), org.linphone.R.drawable.shape_remote_background);
                }
        }
        // This value is read only when video is on. It comes from a plain getter, not from
        // LiveData, so a change to it alone triggers no rebind and is picked up by the next pass
        // that covers 0xe4.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (data != null) {
                    // read data.switchCameraAvailable
                    cameraSwitchAvailable = data.isSwitchCameraAvailable();
                }
        }
        if ((dirtyFlags & 0xe4) != 0) {

                // read data.videoEnabled ? data.switchCameraAvailable : false
                cameraSwitchAvailable = ((dataVideoEnabledValueSafeUnboxDataVideoEnabled1) ? (cameraSwitchAvailable) : (false));
                // A participant who is not in the conference gets the paused background. The block
                // at bit 0x100000 picks the drawable only in the in-conference case.
                if (dataIsInConferenceNot) {
                    // read !data.isInConference ? @drawable/shape_remote_paused_background : ...
                    mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), org.linphone.R.drawable.shape_remote_paused_background);
                }
            if((dirtyFlags & 0xe4) != 0) {
                if(cameraSwitchAvailable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xd2) != 0) {

                // read data.contact.fullName == null ? data.displayName : data.contact.fullName
                dataContactFullNameNullDataDisplayNameDataContactFullName = ((dataContactFullNameNull) ? (dataDisplayNameGetValue) : (contactFullName));
        }
        if ((dirtyFlags & 0xe4) != 0) {

                // read (data.videoEnabled ? data.switchCameraAvailable : false) ? data.isInConference : false
                cameraSwitchAvailableAndDataIsInConference = ((cameraSwitchAvailable) ? (androidxDatabindingViewDataBindingSafeUnboxDataIsInConferenceGetValue) : (false));
            if((dirtyFlags & 0xe4) != 0) {
                if(cameraSwitchAvailableAndDataIsInConference) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                cameraSwitchAvailableAndDataIsInConferenceViewVISIBLEViewGONE = ((cameraSwitchAvailableAndDataIsInConference) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xe4) != 0) {

                    // Shares the 0xe4 mask with the background computation, so the drawable chosen
                    // above is always applied in the same pass.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
        }

        if ((dirtyFlags & 0xd2) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantName, dataContactFullNameNullDataDisplayNameDataContactFullName);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on invalidate-all passes, because it never changes
            // after construction.
            this.mboundView7.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            this.mboundView4.setVisibility(dataActiveSpeakerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            this.mboundView8.setVisibility(dataMicMutedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0) != 0) {

            // Both views share one value: GONE while in the conference, VISIBLE otherwise.
            this.mboundView3.setVisibility(dataIsInConferenceViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(dataIsInConferenceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0) != 0) {

            // Runs only when data itself or everything changed. The avatar child receives the new
            // data, and setParticipantTextureView receives the video surface together with the
            // data.
            this.mboundView11.setData(data);
            org.linphone.utils.DataBindingUtilsKt.setParticipantTextureView(this.participantVideoSurface, data);
        }
        if ((dirtyFlags & 0xe4) != 0) {

            this.mboundView11.getRoot().setVisibility(dataVideoEnabledOrDataIsInConferenceNotViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(cameraSwitchAvailableAndDataIsInConferenceViewVISIBLEViewGONE);
            this.participantVideoSurface.setVisibility(dataVideoEnabledAndDataIsInConferenceViewVISIBLEViewGONE);
        }
        // The child avatar binding runs its pending bindings after this one, so it works with the
        // data that was just set.
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.linphone.activities.voip.data.ConferenceParticipantDeviceData data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.switchCamera();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
