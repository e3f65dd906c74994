/*
 * Shows one BetSummary in a group of text views: header label, index, display text, position label
 * and fallback currency. setMatch stores the summary and marks bit 0x1, and invalidateAll marks
 * 0x2. executeBindings reads and clears the flags, then, when either bit is set, reads every
 * property of the summary and writes them all to the views. The header and fallback currency views
 * are hidden when their flags are false. The summary is not observed, so later changes to its
 * properties show only after setMatch or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.data.BetSummary;
import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The view fields and mDataItem used here are not declared in this class and come from
 * MatchDetailBinding.
 */
public class MatchDetailBindingImpl extends MatchDetailBinding {

    /**
     * No included layouts, so the child map only knows the views listed in sViewsWithIds plus the
     * tagged ones.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // pts has an id but no tag, so it is mapped to slot 6 here; the other slots come from
        // binding tags in the layout.
        sViewsWithIds.put(R.id.pts, 6);
    }

    public MatchDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6) match the highest index used in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count is zero, so nothing is observed. pts is passed to the parent but its
     * tag is not cleared, because it was mapped by id rather than by tag.
     */
    private MatchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4]);
        // Clearing the binding tags stops a later mapBindings pass from treating these views as
        // unbound.
        this.headerText.setTag(null);
        this.contentLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit; executeBindings tests 0x3, so it rebinds every view after
                // a full invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    /**
     * True from construction until executeBindings has run once after the latest setter or
     * invalidate.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 170 is the id of the match variable; any other id returns false so the caller can try
        // another binding.
        if (170 == variableId) {
            setMatch((BetSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so a setter running at the same time
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchDisplayText = null;
        boolean showFallbackCurrency = false;
        boolean showLabel = false;
        app.data.BetSummary match = this.mDataItem;
        java.lang.String positionLabel = null;
        java.lang.String indexText = null;
        java.lang.String labelText = null;
        java.lang.String fallbackCurrency = null;

        // 0x1 is set by setMatch and 0x2 by invalidateAll; either one rereads every property of
        // the match.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null match the locals keep their defaults, so the texts become null and
                // both views are hidden.
                if (match != null) {
                    // read match.displayText
                    matchDisplayText = match.getDisplayText();
                    // read match.hasFallbackCurrency
                    showFallbackCurrency = match.hasFallbackCurrency();
                    // read match.hasLabel
                    showLabel = match.hasLabel();
                    // read match.indexText
                    indexText = match.getIndexText();
                    // read match.label
                    labelText = match.getLabel();
                    // read match.positionLabel
                    positionLabel = match.getPositionLabel();
                    // read match.fallbackCurrency
                    fallbackCurrency = match.getFallbackCurrency();
                }
        }
        // Same mask as above. Every text is written on each pass, even when its value did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, labelText);
            // A match without a label still has its label text written; only the visibility hides
            // it.
            ViewBindings.setVisible(this.headerText, showLabel);
            TextViewBindingAdapter.setText(this.firstText, indexText);
            TextViewBindingAdapter.setText(this.secondText, matchDisplayText);
            TextViewBindingAdapter.setText(this.fourthText, positionLabel);
            TextViewBindingAdapter.setText(this.fifthText, fallbackCurrency);
            ViewBindings.setVisible(this.fifthText, showFallbackCurrency);
        }
    }
    /**
     * Stored in mDataItem, the field executeBindings reads. No updateRegistration is made here.
     */
    public void setMatch(@Nullable app.data.BetSummary Match) {
        this.mDataItem = Match;
        synchronized(this) {
            // Bit 0x1 marks only the match; it is ORed so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // 170 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
