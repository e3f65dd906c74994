/*
 * Binds an onboarding screen layout that has no data expressions. The public constructor maps the
 * root and six id-keyed views into a seven-slot array, passes slots 1 to 6 to the superclass, and
 * marks the binding dirty. Each later rebind only clears the dirty bit, so the class's work is
 * supplying typed view references.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OnboardingBinding extends TournamentAnimationBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    
    public OnboardingBinding(final DataBindingComponent component, final View root) {
        // Slot 0 is the root, which has no entry in sViewsWithIds, so mapBindings finds it by its
        // binding tag; slots 1 to 6 come from the id map below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, OnboardingBinding.sIncludes, OnboardingBinding.sViewsWithIds));
    }

    private OnboardingBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        super(component, root, 0, (TextView) objects[6], (FloatingActionButton) objects[5], (TextView) objects[4],
                (LottieAnimationView) objects[3], (FrameLayout) objects[2], (View) objects[1]);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, the only place the dirty bits are reset.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id and discards the value, since nothing here reads a variable.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.transparent_view, 1);
        OnboardingBinding.sViewsWithIds.put(R.id.tournament_layout, 2);
        OnboardingBinding.sViewsWithIds.put(R.id.tournament, 3);
        OnboardingBinding.sViewsWithIds.put(R.id.skip_tv, 4);
        OnboardingBinding.sViewsWithIds.put(R.id.float_action_btn, 5);
        OnboardingBinding.sViewsWithIds.put(R.id.feature_info_text, 6);
    }
}
