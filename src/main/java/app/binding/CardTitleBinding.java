/*
 * Binds a card with one title text. setVariable accepts a FilterItem under one id and stores it,
 * while executeBindings only clears the dirty flags, so no view text is written from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.tournament.filter.FilterItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CardTitleBinding extends TournamentResultBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the title is looked up by id; slot 0 is the root card, which mapBindings takes from
        // the root view.
        sparseIntArray.put(com.appsflyer.R.id.title, 1);
    }

    public CardTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. The constructor calls this, so hasPendingBindings
            // reports true until the first executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this binding did not take the
        // variable.
        if (375 != variableId) {
            return false;
        }
        setItem((FilterItem) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(FilterItem item) {
        this.mTournament = item;
    }
}
