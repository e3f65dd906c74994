/*
 * Binds one MatchDetailMarket to a card. Its name goes to the value text, its cashout flag sets
 * the title's visibility and its pin flag sets the action button's selected state; a click
 * listener is also attached to that button. The market is observed in slot 0, so a whole-object
 * change and changes to fields 204, 52 and 244 each set their own dirty bit. executeBindings takes
 * and clears the bits and updates only the views whose mask they hit. It also adds local bits that
 * decide which getters are called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MatchDetailMarketBindingImpl extends app.binding.MatchDetailMarketBinding {

    /**
     * No included layouts, so mapBindings uses only the tagged views and image_collapse.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image_collapse has no binding expression and is only looked up by id, at slot 4.
        sViewsWithIds.put(com.Jambobet.sport.R.id.image_collapse, 4);
    }
    // views
    @NonNull
    private final MaterialCardView rootCard;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public MatchDetailMarketBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root at 0, the two texts at 1 and 2, the action button at 3 and
        // image_collapse at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchDetailMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed match detail.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.actionButton.setTag(null);
        // The card root is captured here because the parent constructor does not receive it.
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // 0x20 is in every mask below, so it forces a full rebind on its own.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered market, exists.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchDetail((MatchDetailMarket) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; 204, 52 and 244 each mark only the views that use
     * that field.
     */
    private boolean onChangeMatchDetail(MatchDetailMarket MatchDetail, int fieldId) {
        // Example: a change to field 52 sets 0x8. That bit lies only in the cashout mask 0x29, so
        // the next pass updates just the title visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 220 is the click listener and id 178 the market; other ids return false. The cast throws
     * if a value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (220 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (178 == variableId) {
            setMatchDetail((MatchDetailMarket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 lies only in the listener mask 0x22, so a listener change calls no market getter.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setMatchDetail(@Nullable MatchDetailMarket MatchDetail) {
        // Observing the new market in slot 0 before storing it lets its notifications reach
        // onChangeMatchDetail.
        updateRegistration(0, MatchDetail);
        this.matchDetail = MatchDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        MatchDetailMarket MatchDetail = this.matchDetail;
        // Stays false unless a name or pin mask is dirty; the name and pin lines below are gated
        // on those masks too.
        boolean matchDetailNotNull = false;
        boolean matchDetailIsCashout = false;
        int titleTextVisibility = 0;
        // 0x3d is the union of the detail masks; the click listener bit 0x2 is left out because it
        // needs nothing computed.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                matchDetailNotNull = MatchDetail != null;
                // The name is shown only on a whole-object change, field 204 or a full rebind
                // (0x25); these bits record whether it can be read.
                if((dirtyFlags & 0x25L) != 0) {
                    if(matchDetailNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Pin state follows 0x31 (whole object, field 244, full rebind); bit 0x800 later
                // allows isPin() to be read.
                if((dirtyFlags & 0x31L) != 0) {
                    if(matchDetailNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Cashout follows 0x29: a whole-object change, field 52 or a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {
                if (MatchDetail != null) {
                    matchDetailIsCashout = MatchDetail.isCashout();
                }
                // Bits 0x200 and 0x100 record the cashout branch; nothing later in this method
                // reads them.
                if(matchDetailIsCashout) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                titleTextVisibility = matchDetailIsCashout ? View.VISIBLE : View.GONE;
            }
        }
        // The bits added above let these lines skip getters whose results will not be used; a null
        // detail gives no pin and a null name.
        boolean matchDetailIsPin = (dirtyFlags & 0x800L) != 0 && MatchDetail != null ? MatchDetail.isPin() : false;
        String matchDetailName = (dirtyFlags & 0x80L) != 0 && MatchDetail != null ? MatchDetail.getName() : null;
        // Example: field 244 alone sets 0x10, and 0x800 is added for a non-null market, so isPin
        // is read. 0x80 is absent, so getName is skipped and the value text is not touched.
        String matchNameText = (dirtyFlags & 0x25L) != 0 && matchDetailNotNull ? matchDetailName : null;
        boolean isPin = (dirtyFlags & 0x31L) != 0 && matchDetailNotNull ? matchDetailIsPin : false;
        if ((dirtyFlags & 0x22L) != 0) {
            // The listener is set again only when it changes (0x2) or on a full rebind.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setSelectedState(this.actionButton, isPin);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The title is visible only for cashout markets; a null detail hides it.
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, matchNameText);
        }
    }
}
