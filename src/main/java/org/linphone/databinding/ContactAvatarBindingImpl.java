/*
 * Connects the contact avatar layout's seven views to its bindable values. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock, notifies listeners and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed, while bit 0x400 forces every view to refresh. Visibility flags arrive as
 * nullable Booleans and are unboxed, so null means false and the view is GONE. The generated
 * avatar image and initials text are shown only when the generated-avatar flag is set and the
 * group chat flag is not.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.linphone.BR;

public class ContactAvatarBindingImpl extends ContactAvatarBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views with IDs to
     * collect, so mapBindings fills the bindings array with the seven bound views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The index in the bindings array matches the name suffix: 1 and 2 are shown or hidden
     * together by the generated-avatar rule, 3 receives the image, 4 follows borderVisibility, 5
     * takes the security badge visibility and description, and 6 follows the lime capability flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ContactAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of seven views, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once it has been taken from the bindings array, and
        // setRootTag then tags only the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are set from the current values, which
        // are all null here: the visibility flags unbox to false, and views 1, 2, 4, 5 and 6 start
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, using the one bit that every
                // top-level mask in executeBindings includes, so a single pass refreshes all
                // views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x400 reset bit, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the typed setter. Returns false for ids this layout does not
        // declare, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.groupChatAvatarVisibility == variableId) {
            setGroupChatAvatarVisibility((Boolean) variable);
        }
        else if (BR.initials == variableId) {
            setInitials((String) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (BR.securityIcon == variableId) {
            setSecurityIcon((Integer) variable);
        }
        else if (BR.imagePath == variableId) {
            setImagePath((android.net.Uri) variable);
        }
        else if (BR.securityContentDescription == variableId) {
            setSecurityContentDescription((Integer) variable);
        }
        else if (BR.showLimeCapability == variableId) {
            setShowLimeCapability((Boolean) variable);
        }
        else if (BR.generatedAvatarVisibility == variableId) {
            setGeneratedAvatarVisibility((Boolean) variable);
        }
        else if (BR.borderVisibility == variableId) {
            setBorderVisibility((Boolean) variable);
        }
        else if (BR.securityBadgeVisibility == variableId) {
            setSecurityBadgeVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupChatAvatarVisibility(@Nullable Boolean GroupChatAvatarVisibility) {
        this.mGroupChatAvatarVisibility = GroupChatAvatarVisibility;
        synchronized(this) {
            // Bit 0x1 belongs to mask 0x481, the only mask under which the group chat flag is
            // read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupChatAvatarVisibility);
        super.requestRebind();
    }
    @Override
    public void setInitials(@Nullable String Initials) {
        this.mInitials = Initials;
        synchronized(this) {
            // Bit 0x2 triggers only the initials text update, under mask 0x402.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.initials);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
    }
    @Override
    public void setSecurityIcon(@Nullable Integer SecurityIcon) {
        this.mSecurityIcon = SecurityIcon;
    }
    @Override
    public void setImagePath(@Nullable android.net.Uri ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            // Bit 0x10 makes the next pass reload view 3 from the new URI.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imagePath);
        super.requestRebind();
    }
    @Override
    public void setSecurityContentDescription(@Nullable Integer SecurityContentDescription) {
        this.mSecurityContentDescription = SecurityContentDescription;
        synchronized(this) {
            // Bit 0x20 updates only the content description of view 5, not its visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.securityContentDescription);
        super.requestRebind();
    }
    @Override
    public void setShowLimeCapability(@Nullable Boolean ShowLimeCapability) {
        this.mShowLimeCapability = ShowLimeCapability;
        synchronized(this) {
            // Bit 0x40 switches view 6 between VISIBLE and GONE.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showLimeCapability);
        super.requestRebind();
    }
    @Override
    public void setGeneratedAvatarVisibility(@Nullable Boolean GeneratedAvatarVisibility) {
        this.mGeneratedAvatarVisibility = GeneratedAvatarVisibility;
        synchronized(this) {
            // Bit 0x80 shares mask 0x481 with the group chat flag because both feed the same
            // visibility of views 1 and 2.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.generatedAvatarVisibility);
        super.requestRebind();
    }
    @Override
    public void setBorderVisibility(@Nullable Boolean BorderVisibility) {
        this.mBorderVisibility = BorderVisibility;
        synchronized(this) {
            // Bit 0x100 drives the visibility of view 4.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.borderVisibility);
        super.requestRebind();
    }
    @Override
    public void setSecurityBadgeVisibility(@Nullable Boolean SecurityBadgeVisibility) {
        this.mSecurityBadgeVisibility = SecurityBadgeVisibility;
        synchronized(this) {
            // Bit 0x200 drives the visibility of view 5, separately from its description bit 0x20.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.securityBadgeVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are registered; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the shared flags and clears them under the lock, so a setter called
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass is computed from the
        // same values.
        java.lang.Boolean groupChatAvatarVisibility = mGroupChatAvatarVisibility;
        java.lang.String initials = mInitials;
        android.net.Uri imagePath = mImagePath;
        java.lang.Integer securityContentDescription = mSecurityContentDescription;
        java.lang.Boolean showLimeCapability = mShowLimeCapability;
        java.lang.Boolean generatedAvatarVisibility = mGeneratedAvatarVisibility;
        java.lang.Boolean borderVisibility = mBorderVisibility;
        java.lang.Boolean securityBadgeVisibility = mSecurityBadgeVisibility;

        // A default is used only when its guard fails, and every view write below sits under the
        // same mask as the value it uses, so no default ever reaches a view.
        int androidxDatabindingViewDataBindingSafeUnboxSecurityContentDescription = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLimeCapability = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowLimeCapabilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBorderVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxBorderVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibilityAndroidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibilityAndroidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibilityViewVISIBLEViewGONE = 0;

        // Mask 0x420 matches the description bit or the reset bit. safeUnbox turns a null Integer
        // into 0, which is what reaches view 5.
        if ((dirtyFlags & 0x420L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(securityContentDescription)
            androidxDatabindingViewDataBindingSafeUnboxSecurityContentDescription = androidx.databinding.ViewDataBinding.safeUnbox(securityContentDescription);
        }
        // Null counts as false, so view 6 stays GONE until the flag is explicitly true.
        if ((dirtyFlags & 0x440L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showLimeCapability)
            androidxDatabindingViewDataBindingSafeUnboxShowLimeCapability = androidx.databinding.ViewDataBinding.safeUnbox(showLimeCapability);
            if((dirtyFlags & 0x440L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLimeCapability) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(showLimeCapability) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowLimeCapabilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLimeCapability) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x481 covers both inputs of the avatar rule. Bit 0x1000 records that the
        // generated-avatar flag is true, so the group chat flag is read only in that case.
        if ((dirtyFlags & 0x481L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility)
            androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility);
            if((dirtyFlags & 0x481L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // For example, a null borderVisibility unboxes to false, which makes view 4 GONE.
        if ((dirtyFlags & 0x500L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(borderVisibility)
            androidxDatabindingViewDataBindingSafeUnboxBorderVisibility = androidx.databinding.ViewDataBinding.safeUnbox(borderVisibility);
            if((dirtyFlags & 0x500L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBorderVisibility) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(borderVisibility) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxBorderVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBorderVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The security badge follows the same pattern: null or false makes view 5 GONE.
        if ((dirtyFlags & 0x600L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(securityBadgeVisibility)
            androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(securityBadgeVisibility);
            if((dirtyFlags & 0x600L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibility) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(securityBadgeVisibility) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The variable first holds the unboxed group chat flag and then its negation, which is
        // what the avatar rule needs.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(groupChatAvatarVisibility)
            androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(groupChatAvatarVisibility);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(groupChatAvatarVisibility)
            androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility = !androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility;
        }
        // Worked case: with the generated flag true and the group chat flag null, the group chat
        // value unboxes to false and negates to true, giving VISIBLE. With the generated flag
        // false, the group chat read is skipped and the result is false, giving GONE whatever the
        // group chat flag is.
        if ((dirtyFlags & 0x481L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility) ? !androidx.databinding.ViewDataBinding.safeUnbox(groupChatAvatarVisibility) : false
                androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibilityAndroidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility = ((androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility) ? (androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility) : (false));
            if((dirtyFlags & 0x481L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibilityAndroidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read (androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility) ? !androidx.databinding.ViewDataBinding.safeUnbox(groupChatAvatarVisibility) : false) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibilityAndroidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibilityAndroidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x481L) != 0) {

            // Views 1 and 2 always share one visibility, so the image and the initials text switch
            // together.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibilityAndroidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibilityViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibilityAndroidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Runs under mask 0x402, independent of visibility, so the initials stay current even
            // while view 2 is GONE.
            TextViewBindingAdapter.setText(this.mboundView2, initials);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // Passes the URI, which may be null, to the project's helper for view 3 whenever the
            // URI or the reset bit changes.
            org.linphone.utils.DataBindingUtilsKt.loadAvatarWithGlide(this.mboundView3, imagePath);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBorderVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // A null description arrives here as 0 after unboxing.
            org.linphone.utils.DataBindingUtilsKt.setContentDescription(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSecurityContentDescription);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLimeCapabilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
