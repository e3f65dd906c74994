/*
 * Binds five values onto a shared-bet layout's text views through a dirty-bit scheme. Each setter
 * stores its value, raises its own bit, announces the change by variable id and asks for a rebind.
 * executeBindings later copies and clears the bits under the object lock, then writes only the
 * views whose bit, or the full-rebind bit, is set. The image and the recycler view are only looked
 * up and are never written here. The constructor ends with invalidateAll so that the first pass
 * writes every text view.
 */
package app.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;

public class ShareBetBindingImpl extends ShareBetBinding  {

    /**
     * The layout has no include tags, so mapBindings gets null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the two views without binding tags to slots 6 and 7 of the bindings array, which the
     * constructor casts to ImageView and RecyclerView.
     */
    private static final SparseIntArray _sViewsWithIds = new SparseIntArray();
    static {
        _sViewsWithIds.put(R.id.image_logo, 6);
        _sViewsWithIds.put(R.id.recycler_view_bet_list, 7);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to the full-rebind
     * bit.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 means rebind everything. The per-setter bits are 0x1 betInfo, 0x2
            // highlighted text, 0x4 setShareTitle, 0x8 potential win and 0x10 setOrderType. Each
            // view block tests its own bit together with 0x20; for example, 0x28 is 0x20 | 0x8.
            dirtyFlags = 0x20L;
        }
        // The rebind is requested after the bits are set, so the scheduled pass always sees the
        // full-rebind bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any setter call since the last pass, or the constructor's invalidateAll, keeps this true
        // until executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
          // Starts true and is cleared only in the final else, so an unknown id returns false and
          // changes nothing.
          boolean variableSet = true;
            // 27, 253, 36, 366 and 236 are the variable IDs. The potential-win value is cast to
            // Double and then unboxed, so a null there throws NullPointerException. A wrong type
            // throws ClassCastException.
            if (27 == variableId) {
                
                setBetInfo((String) variable);
            }
            else if (253 == variableId) {
                
                setHighlightedText((SpannableString) variable);
            }
            else if (36 == variableId) {
                
                setShareTitle((String) variable);
            }
            else if (366 == variableId) {
                
                setPotentialWin((Double) variable);
            }
            else if (236 == variableId) {
                
                setOrderType((String) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, mark the bit under the lock, notify
     * observers by variable id, then request a rebind. The new value reaches payoutView only on
     * the next executeBindings.
     */
    @Override
    public void setShareTitle(String ShareTitle) {
        this.shareTitle = ShareTitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHighlightedText(SpannableString HighlightText) {
        this.highlightedText = HighlightText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setPotentialWin(double PotentialWin) {
        this.potentialWin = PotentialWin;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setOrderType(String OrderType) {
        this.orderType = OrderType;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setBetInfo(String BetInfo) {
        this.betInfo = BetInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String betInfo = this.betInfo;
        android.text.SpannableString highlightedText = this.highlightedText;
        // Fields are read after the flags are cleared. A setter that runs meanwhile re-marks its
        // bit and causes another pass.
        java.lang.String shareTitle = this.shareTitle;
        double potentialWin = this.potentialWin;
        java.lang.String orderType = this.orderType;

        boolean potentialWinVisible = false;
        String totalOddsText = null;
        // Worked only on a potential-win change or a full rebind. For example, 0 hides the stake
        // view, while 2.5 is formatted into label_text_total_odds_count and shown.
        if ((dirtyFlagsLocal & 0x28L) != 0) {
            // Exact comparison with zero, so any non-zero value, however small, keeps the view
            // visible.
            potentialWinVisible = potentialWin != 0;
            // The double is the only format argument, and the string resource's placeholder
            // decides how it is rendered.
            totalOddsText = this.stakeView.getResources()
                    .getString(R.string.label_text_total_odds_count, potentialWin);
        }

        // Each block below tests its own setter bit together with 0x20. After the constructor's
        // invalidateAll (0x20), all five views are written. A later setBetInfo alone (0x1) writes
        // only titleView.
        if ((dirtyFlagsLocal & 0x21L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, betInfo);
        }
        if ((dirtyFlagsLocal & 0x30L) != 0) {

                TextViewBindingAdapter.setText(this.priceView, orderType);
        }
        if ((dirtyFlagsLocal & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.oddsView, highlightedText);
        }
        if ((dirtyFlagsLocal & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.stakeView, totalOddsText);
            // The text and the visibility share one block, so they are always updated together.
            ViewBindings.setVisible(this.stakeView, potentialWinVisible);
        }
        if ((dirtyFlagsLocal & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.payoutView, shareTitle);
        }
    }

    /**
     * mapBindings walks the inflated view tree and fills the array that the private constructor
     * unpacks.
     */
    public ShareBetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: views 0 to 5 come from binding tags, and 6 to 7 from the ID map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, _sViewsWithIds));
    }
    private ShareBetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in superclass parameter order, not in numeric order.
        super(bindingComponent, view, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags are cleared only on the tag-mapped views. The image and the recycler view are found
        // by ID and carry no binding tag.
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        this.priceView.setTag(null);
        this.oddsView.setTag(null);
        this.stakeView.setTag(null);
        this.payoutView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(view);
        // Must run last, after every view field is assigned, so that the first pass can write
        // every view.
        invalidateAll();
    }

}
