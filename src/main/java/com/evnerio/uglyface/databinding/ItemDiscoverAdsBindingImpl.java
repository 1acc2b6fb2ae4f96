/*
 * Maps the item_discover_ads tree onto ItemDiscoverAdsBinding. mapBindings returns seven slots:
 * slot 0 is the NativeAdView root and slots 1 to 6 are the views with ids ad_app_icon, ad_body,
 * ad_call_to_action, ad_headline, ad_media and txtAd, in the order sViewsWithIds lists. The
 * constructor casts these slots and passes them up. The binding puts no ad content into the views
 * itself; its dirty-flag methods run the usual cycle of one flag set by invalidateAll and cleared
 * by executeBindings.
 */
package com.evnerio.uglyface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnerio.uglyface.R;

public class ItemDiscoverAdsBindingImpl extends ItemDiscoverAdsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_app_icon, 1);
        sViewsWithIds.put(R.id.ad_body, 2);
        sViewsWithIds.put(R.id.ad_call_to_action, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_media, 5);
        sViewsWithIds.put(R.id.txtAd, 6);
    }
    // views
    @NonNull
    private final com.google.android.gms.ads.nativead.NativeAdView mboundView0;

    public ItemDiscoverAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root is typed NativeAdView rather than a plain layout, so the layout's outermost
        // element must be that class or this cast fails.
        this.mboundView0 = (com.google.android.gms.ads.nativead.NativeAdView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so the scheduled pass finds pending work.
                mDirtyFlags = 0x1L;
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
            // Every call reports success because there are no variables to reject.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together mean a second executeBindings with no new invalidate
            // finds nothing to do.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
