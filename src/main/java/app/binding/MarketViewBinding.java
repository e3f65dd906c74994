/*
 * Concrete binding that shows one market. It sets a market name, sets the visibility of a layout
 * from the market, and gives each of three included text-field rows a label, a value and, for the
 * second and third rows, a limit. setMarket registers the market as observed slot 2, so later
 * property changes on it arrive through onFieldChange and each set one dirty bit. executeBindings
 * then reads only the changed market properties, pushes them into the rows, and runs the rows' own
 * bindings in the same pass. Invalidation and pending checks are forwarded to all three rows.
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

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class MarketViewBinding extends MarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots follow this table and the constructor: the root ConstraintLayout is at 0, the
        // name text at 1, and the three view_market_text includes, all placed inside the root, at
        // 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_market_text", "view_market_text", "view_market_text"}, new int[] {2, 3, 4}, new int[] {R.layout.view_market_text, R.layout.view_market_text, R.layout.view_market_text});
        sViewsWithIds = null;
    }

    public MarketViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. onFieldChange assigns slots 0, 1 and 3 to the
        // row bindings and slot 2 to the market.
        super(bindingComponent, root, 4
            , (TextFieldBinding) bindings[2]
            , (TextFieldBinding) bindings[3]
            , (TextFieldBinding) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.firstRow);
        setContainedBinding(this.secondRow);
        setContainedBinding(this.thirdRow);
        this.marketName.setTag(null);
        this.marketLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The starting value -1 marks every bit dirty until the constructor's invalidateAll narrows
     * the flags to 0x800, the invalidate-all bit.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        // Each row is invalidated too, so a full refresh reaches the rows' own views.
        this.firstRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.thirdRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (178 == variableId) {
            setMarket((Market) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarket(@Nullable Market market) {
        // Observation in slot 2 moves to the new market, so later property notifications from it
        // reach onMarketChanged through onFieldChange.
        updateRegistration(2, market);
        this.mMarket = market;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells ViewDataBinding that the change affects this binding and a rebind is
        // needed. An unknown slot returns false, and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onStakeOneChanged((TextFieldBinding) object, fieldId);
            case 1 :
                return onStakeTwoChanged((TextFieldBinding) object, fieldId);
            case 2 :
                return onMarketChanged((Market) object, fieldId);
            case 3 :
                return onStakeThreeChanged((TextFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The three row handlers work the same way: field id 0 sets that row's slot bit (0x1, 0x2 or
     * 0x8) and returns true; any other id returns false.
     */
    private boolean onStakeOneChanged(TextFieldBinding StakeOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStakeTwoChanged(TextFieldBinding StakeTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMarketChanged(Market Market, int fieldId) {
        // Field id 0 means the whole market changed and sets the market bit 0x4. Each other id
        // sets one property bit; for example, 179 sets 0x20, which the flag mapping lists as
        // marketName. An id not listed here returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 205: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 179: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 328: {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 329: {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 101: {
                synchronized (this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 330: {
                synchronized (this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 103: {
                synchronized (this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStakeThreeChanged(TextFieldBinding StakeThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Market market = this.mMarket;
        java.lang.String marketStakeType1 = null;
        java.lang.String marketStakeType2 = null;
        java.lang.String marketStakeType3 = null;
        java.lang.String marketMarketName = null;
        int marketDrawSecondMarket = 0;
        int marketDrawThirdMarket = 0;
        int marketNeedDrawMarket = 0;
        boolean stakeType1Missing = false;
        boolean stakeType2Missing = false;
        boolean stakeType3Missing = false;
        java.lang.String firstLabel = null;
        java.lang.String secondLabel = null;
        java.lang.String thirdLabel = null;

        // 0xff4 covers the market bit 0x4, every market-property bit from 0x10 to 0x400, and
        // invalidate-all 0x800. A pass triggered only by a row slot bit (0x1, 0x2 or 0x8) reads
        // nothing from the market here.
        if ((dirtyFlags & 0xff4L) != 0) {
            // Each property is read only when its own bit, the market bit 0x4 or 0x800 is set; for
            // example, 0x904 is drawSecondMarket 0x100 plus 0x800 plus 0x4. With a null market the
            // ints stay 0 and the strings stay null.
            if ((dirtyFlags & 0x904L) != 0 && market != null) {
                marketDrawSecondMarket = market.getDrawSecondMarket();
            }
            if ((dirtyFlags & 0x884L) != 0) {
                marketStakeType2 = ((market != null) ? market.getStakeType2() : null);
                // A stake type that comes back null, whether from a null market or from the
                // getter, later selects the default label.
                stakeType2Missing = marketStakeType2 == null;
                if ((dirtyFlags & 0x884L) != 0) {
                    dirtyFlags |= (stakeType2Missing) ? 0x8000L : 0x4000L;
                }
            }
            if ((dirtyFlags & 0x844L) != 0) {
                marketStakeType1 = ((market != null) ? market.getStakeType1() : null);
                stakeType1Missing = marketStakeType1 == null;
                if ((dirtyFlags & 0x844L) != 0) {
                    dirtyFlags |= (stakeType1Missing) ? 0x20000L : 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                marketStakeType3 = ((market != null) ? market.getStakeType3() : null);
                stakeType3Missing = marketStakeType3 == null;
                if ((dirtyFlags & 0xa04L) != 0) {
                    dirtyFlags |= (stakeType3Missing) ? 0x2000L : 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc04L) != 0 && market != null) {
                marketDrawThirdMarket = market.getDrawThirdMarket();
            }
            if ((dirtyFlags & 0x824L) != 0 && market != null) {
                marketMarketName = market.getMarketName();
            }
            if ((dirtyFlags & 0x814L) != 0 && market != null) {
                marketNeedDrawMarket = market.getNeedDrawMarket();
            }
        }
        // a missing stake type falls back to the default label text
        if ((dirtyFlags & 0xa04L) != 0) {
            // The defaults are resolved from the root view's context. Example: when stakeType3 is
            // null, the third row's label is default_win2_text.
            thirdLabel = (stakeType3Missing) ? getRoot().getContext().getString(R.string.default_win2_text) : marketStakeType3;
        }
        if ((dirtyFlags & 0x884L) != 0) {
            secondLabel = (stakeType2Missing) ? getRoot().getContext().getString(R.string.default_x_text) : marketStakeType2;
        }
        if ((dirtyFlags & 0x844L) != 0) {
            firstLabel = (stakeType1Missing) ? getRoot().getContext().getString(R.string.default_win1_text) : marketStakeType1;
        }

        // Each row gets the resolved label and, as its value, the raw stake type. So a missing
        // stake type gives a default label paired with a null value.
        if ((dirtyFlags & 0x844L) != 0) {
            this.firstRow.setLabel(firstLabel);
            this.firstRow.setValue(marketStakeType1);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            this.secondRow.setLabel(secondLabel);
            this.secondRow.setValue(marketStakeType2);
        }
        // The limits come from drawSecondMarket and drawThirdMarket; the first row is given no
        // limit in this method.
        if ((dirtyFlags & 0x904L) != 0) {
            this.secondRow.setLimit(marketDrawSecondMarket);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.thirdRow.setLabel(thirdLabel);
            this.thirdRow.setValue(marketStakeType3);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.thirdRow.setLimit(marketDrawThirdMarket);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            TextViewBindingAdapter.setText(this.marketName, marketMarketName);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // The int from getNeedDrawMarket is passed straight to setVisibility and serves
            // directly as the visibility constant.
            this.marketLayout.setVisibility(marketNeedDrawMarket);
        }
        // The rows run their own bindings right after receiving new values, so label, value and
        // limit reach their views in this same pass instead of waiting for a later rebind.
        executeBindingsOn(this.firstRow);
        executeBindingsOn(this.secondRow);
        executeBindingsOn(this.thirdRow);
    }
    /* flag mapping
        flag 0 (0x1L): stakeOne
        flag 1 (0x2L): stakeTwo
        flag 2 (0x4L): market
        flag 3 (0x8L): stakeThree
        flag 4 (0x10L): market.needDrawMarket
        flag 5 (0x20L): market.marketName
        flag 6 (0x40L): market.stakeType1
        flag 7 (0x80L): market.stakeType2
        flag 8 (0x100L): market.drawSecondMarket
        flag 9 (0x200L): market.stakeType3
        flag 10 (0x400L): market.drawThirdMarket
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
