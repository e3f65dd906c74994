/*
 * Binds one bet order to a card of labelled detail rows and action buttons, and keeps the screen
 * in step with four bound properties: the order, a title, a count and a currency. Each setter, and
 * each change that an observed object reports through onFieldChange, ORs a bit into the shared
 * dirtyFlags word and asks for a rebind. executeBindings later takes and clears that word under
 * the lock and writes only the views whose mask overlaps it. Every mask tied to the order contains
 * both the new-order bit 0x100 and the full-refresh bit 0x200000000, so either one rewrites every
 * order-driven view. Included row bindings are flushed after this binding's own writes, and
 * hasPendingBindings and invalidateAll reach into each of them as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.core.AppConfig;
import app.util.DateUtils;
import app.util.UserStatus;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BetDetailsBinding extends OrderTotalBinding {

    /**
     * Include table: for parent views 1 and 2 it lists the included layout names, the
     * binding-array slots their bindings fill and their layout resource ids. The three arrays in
     * each call must keep the same length and order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 24 is the total number of binding slots and matches the 24 passed to mapBindings. Slots
        // 0 to 6 are plain views and slots 7 to 23 are included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Parent view 1 gets the header-row layout in slot 7 and ten detail rows in slots 8 to 17.
        sIncludes.setIncludes(1,
                new String[]{"layout_item_header_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
                new int[]{R.layout.layout_item_header_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        // Parent view 2, the linear layout cast from slot 2, gets six more detail rows in slots 18
        // to 23.
        sIncludes.setIncludes(2,
                new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{18, 19, 20, 21, 22, 23},
                new int[]{R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        // Null means no extra views are resolved by id, so every slot used below is filled through
        // the include table and the layout's own markers.
        sViewsWithIds = null;
    }

    /**
     * Slot 1, the parent that holds the header row and the first ten included rows.
     */
    private final LinearLayout container;
    /**
     * Slot 0, the root view of the layout.
     */
    private final MaterialCardView cardRoot;
    // Bits of the properties that still have to be rebound
    private long dirtyFlags = -1L;

    /**
     * Resolves all 24 slots from the inflated root using the include table, then hands the
     * resulting array to the private constructor.
     */
    public BetDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private BetDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local field ids this binding can observe, which matches cases 0 to
        // 17 in onFieldChange. The order of the arguments decides which button, order-info binding
        // or row each superclass field refers to, so reordering them would bind the wrong views.
        super(bindingComponent, root, 18
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (OrderBinding) bindings[7]
                , (TitledRowBinding) bindings[11]
                , (TitledRowBinding) bindings[18]
                , (TitledRowBinding) bindings[9]
                , (TitledRowBinding) bindings[22]
                , (TitledRowBinding) bindings[16]
                , (TitledRowBinding) bindings[15]
                , (TitledRowBinding) bindings[10]
                , (TitledRowBinding) bindings[13]
                , (TitledRowBinding) bindings[19]
                , (TitledRowBinding) bindings[20]
                , (TitledRowBinding) bindings[17]
                , (TitledRowBinding) bindings[21]
                , (TitledRowBinding) bindings[8]
                , (LinearLayout) bindings[2]
                , (TitledRowBinding) bindings[14]
                , (TitledRowBinding) bindings[23]
                , (TitledRowBinding) bindings[12]);
        // Clears the tags that mapBindings used to locate these views, so they carry no binding
        // markers afterwards.
        this.possibleWinTaxButton.setTag(null);
        this.pureWinTaxButton.setTag(null);
        this.remainingStakeButton.setTag(null);
        this.totalButton.setTag(null);
        // Links each included binding to this one as its container. All 17 includes are linked
        // here: the order-info binding and sixteen rows.
        setContainedBinding(this.orderInfo);
        cardRoot = (MaterialCardView) bindings[0];
        cardRoot.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setContainedBinding(this.firstRow);
        setContainedBinding(this.secondRow);
        setContainedBinding(this.thirdRow);
        setContainedBinding(this.fourthRow);
        setContainedBinding(this.fifthRow);
        setContainedBinding(this.sixthRow);
        setContainedBinding(this.seventhRow);
        setContainedBinding(this.eighthRow);
        setContainedBinding(this.ninthRow);
        setContainedBinding(this.tenthRow);
        setContainedBinding(this.eleventhRow);
        setContainedBinding(this.twelfthRow);
        setContainedBinding(this.thirteenthRow);
        this.rowsContainer.setTag(null);
        setContainedBinding(this.fourteenthRow);
        setContainedBinding(this.fifteenthRow);
        setContainedBinding(this.sixteenthRow);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with the full-refresh bit alone and
        // schedules the first bind, which fills every view.
        invalidateAll();
    }

    /**
     * Local field 9 reacts only to field id 0, meaning the whole observed object changed, and
     * marks bit 0x200. Returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeUsedStakeRow(OrderBinding usedStakeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 is the order registered by setOrder. Field id 0 (whole object) sets 0x100,
     * which every order-driven mask includes. Each other listed id sets one bit from 0x200000 up
     * to 0x100000000, and executeBindings pairs that bit with the views that read the matching
     * property. Unlisted ids return false, so no rebind is requested.
     */
    private boolean onChangeDetailRow(Order betOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        // For example, id 233 sets 0x200000, which the per-view masks contain only in 0x200200100,
        // so only the order-number title of orderInfo is rebuilt.
        if (fieldId == 233) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        if (fieldId == 229) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (fieldId == 341) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        if (fieldId == 236) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        if (fieldId == 335) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // Of the per-view masks, only 0x204100100 contains 0x4000000, so id 26 re-reads the bet
        // amount and reformats the first row's subtitle.
        if (fieldId == 26) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        if (fieldId == 400) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        if (fieldId == 40) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        if (fieldId == 365) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // Id 51 sets 0x40000000, which only the cash-back mask 0x250000100 contains, so the
        // cash-back choice and the fifth row's subtitle are recomputed.
        if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        if (fieldId == 195) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Like every numbered row handler below, this one reacts only to field id 0 and sets a single
     * bit of its own in the range 0x1 to 0x20000.
     */
    private boolean onChangeDetailRow1(TitledRowBinding detailRow1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow2(TitledRowBinding detailRow2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow3(TitledRowBinding detailRow3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow4(TitledRowBinding detailRow4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow5(TitledRowBinding detailRow5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow6(TitledRowBinding detailRow6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow7(TitledRowBinding detailRow7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow8(TitledRowBinding detailRow8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow9(TitledRowBinding detailRow9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow10(TitledRowBinding detailRow10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow11(TitledRowBinding detailRow11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow12(TitledRowBinding detailRow12, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow13(TitledRowBinding detailRow13, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow14(TitledRowBinding detailRow14, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow15(TitledRowBinding detailRow15, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailRow16(TitledRowBinding detailRow16, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change reported for local field id N to its handler, and every handler sets bit
     * 1 << N. For example, local field 8 (the order) sets 0x100 and local field 17 sets 0x20000.
     * Ids outside 0 to 17 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailRow10((TitledRowBinding) object, fieldId);
            case 1:
                return onChangeDetailRow14((TitledRowBinding) object, fieldId);
            case 2:
                return onChangeDetailRow4((TitledRowBinding) object, fieldId);
            case 3:
                return onChangeDetailRow7((TitledRowBinding) object, fieldId);
            case 4:
                return onChangeDetailRow16((TitledRowBinding) object, fieldId);
            case 5:
                return onChangeDetailRow13((TitledRowBinding) object, fieldId);
            case 6:
                return onChangeDetailRow8((TitledRowBinding) object, fieldId);
            case 7:
                return onChangeDetailRow12((TitledRowBinding) object, fieldId);
            case 8:
                return onChangeDetailRow((Order) object, fieldId);
            case 9:
                return onChangeUsedStakeRow((OrderBinding) object, fieldId);
            case 10:
                return onChangeDetailRow3((TitledRowBinding) object, fieldId);
            case 11:
                return onChangeDetailRow6((TitledRowBinding) object, fieldId);
            case 12:
                return onChangeDetailRow2((TitledRowBinding) object, fieldId);
            case 13:
                return onChangeDetailRow11((TitledRowBinding) object, fieldId);
            case 14:
                return onChangeDetailRow1((TitledRowBinding) object, fieldId);
            case 15:
                return onChangeDetailRow15((TitledRowBinding) object, fieldId);
            case 16:
                return onChangeDetailRow5((TitledRowBinding) object, fieldId);
            case 17:
                return onChangeDetailRow9((TitledRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setOrder(Order betOrder) {
        // Moves the observation to this order under local field 8, so its later property changes
        // arrive through onFieldChange and onChangeDetailRow.
        updateRegistration(8, betOrder);
        this.mOrder = betOrder;
        // Bit 0x100 makes every order-driven mask in executeBindings match, so a new order
        // rewrites all order views and not only the properties that changed.
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        // Notifies listeners of the order variable, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 drives only the transaction type row, both its subtitle and its visibility.
     */
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 drives only the subtitle colour of the transaction type row.
     */
    @Override
    public void setCount(int count) {
        this.mCount = count;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 is part of the outer 0x3fff00100 gate and of the bet amount mask 0x204100100,
     * so a currency change re-reads the bet amount and reformats the first row's subtitle.
     */
    @Override
    public void setCurrency(String currency) {
        this.mCurrency = currency;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * First computes each displayed value only when its mask overlaps the snapshot, then writes
     * views under the same masks, then flushes the included bindings so their own pending changes
     * apply in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so bits that setters add while this
        // runs land in the cleared field and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.mTitle;
        Order betOrder = this.mOrder;
        int count = this.mCount;
        String currency = this.mCurrency;
        // 0x200000100 is the full-refresh bit plus the new-order bit. Values that depend on the
        // order as a whole are rebuilt only when one of these is set.
        long orderDirty = dirtyFlags & 0x200000100L;
        // The cash-out label uses the app-wide currency code, while the bet amount below uses the
        // currency property.
        String currencyCode = orderDirty != 0L ? AppConfig.getCurrencyCode() : null;
        // The transaction type row is shown only when a title is set, so a null title hides it.
        boolean transactionTypeVisible = (dirtyFlags & 0x200040000L) != 0L && title != null;
        // Stays 0.0F unless the order exists and the bet amount mask matches.
        float betAmount = 0.0F;
        boolean bonusVisible;
        String bonusFactor;
        boolean cashBack;
        String maxWinAmountText;
        String winAmountText;
        String orderNumberText;
        String statusText;
        boolean canBetPlus;
        boolean chequeRedact;
        boolean repeatBetEnabled;
        boolean win;
        String bonusNameForAll;
        String stakesCountText;
        String cashoutText;
        String totalOddText;
        String winningTitle;
        boolean notWin;
        String possibleWinningTitle;
        String orderDateText;
        String bonusName;
        String orderType;
        int statusIndicatorColor;
        // 0x3fff00100 covers the new-order bit, the currency bit 0x100000, every order field bit
        // from 0x200000 to 0x100000000 and the full-refresh bit. A change to only the title or the
        // count skips this block and leaves all order values at their defaults, and the writes
        // below that read those values are gated by masks that such a change does not match.
        if ((dirtyFlags & 0x3fff00100L) != 0L) {
            // The status colour is read only for a whole-order change or for id 341 (bit
            // 0x800000). A null order gives 0.
            statusIndicatorColor = (dirtyFlags & 0x200800100L) != 0L && betOrder != null ? betOrder.getStatusIndicatorColor() : 0;
            if (orderDirty != 0L) {
                int bonusNameRes;
                String roundedCashoutAmount;
                int statusTextRes;
                int bonusType;
                // With no order, every value falls back to 0, null or false, so each visibility
                // flag passed on later is false.
                if (betOrder != null) {
                    bonusNameForAll = betOrder.getBonusNameForAll();
                    bonusNameRes = betOrder.getBonusNameRes();
                    roundedCashoutAmount = betOrder.getRoundedCashoutAmount();
                    win = betOrder.isWin();
                    statusTextRes = betOrder.getStatusText();
                    bonusType = betOrder.getBonusType();
                    repeatBetEnabled = betOrder.isRepeatBetEnabled();
                    chequeRedact = betOrder.isChequeRedact();
                } else {
                    statusTextRes = 0;
                    bonusType = 0;
                    bonusNameRes = 0;
                    roundedCashoutAmount = null;
                    bonusNameForAll = null;
                    win = false;
                    repeatBetEnabled = false;
                    chequeRedact = false;
                }
                if (orderDirty != 0L) {
                    dirtyFlags |= win ? 549755813888L : 274877906944L;
                }
                // getString throws Resources.NotFoundException for an id of 0, so an id of 0, as a
                // null order leaves in bonusNameRes and statusTextRes, gives a null text instead.
                bonusName = bonusNameRes != 0 ? getRoot().getContext().getString(bonusNameRes) : null;
                // Cash-out label for possibleWinTaxButton, filled from the rounded cash-out amount
                // and the app currency code. It is built whenever orderDirty is set, even when the
                // order is null.
                cashoutText = String.format(possibleWinTaxButton.getResources().getString(R.string.button_label_cashout_text),
                        roundedCashoutAmount, currencyCode);
                // win and notWin are opposites, so exactly one of the winning row and the
                // possible-winning row is made visible. Only that row gets a title, and the other
                // row's title is set to null.
                notWin = !win;
                winningTitle = win ? getRoot().getResources().getString(R.string.title_bet_winning) : null;
                statusText = statusTextRes != 0 ? getRoot().getContext().getString(statusTextRes) : null;
                // Any non-zero bonus type shows the bonus row. A type of 0, which is also the
                // default for a null order, hides it.
                if (bonusType != 0) {
                    bonusVisible = true;
                } else {
                    bonusVisible = false;
                }
                if ((dirtyFlags & 0x200000100L) != 0L) {
                    dirtyFlags |= notWin ? 34359738368L : 17179869184L;
                }
                possibleWinningTitle = notWin ? getRoot().getResources().getString(R.string.title_bet_possible_winning) : null;
            } else {
                statusText = null;
                bonusVisible = false;
                cashoutText = null;
                notWin = false;
                winningTitle = null;
                possibleWinningTitle = null;
                bonusName = null;
                bonusNameForAll = null;
                win = false;
                repeatBetEnabled = false;
                chequeRedact = false;
            }
            // The order date goes through DateUtils as a dashed UTC date-time. For a null order
            // the helper receives null.
            orderDateText = (dirtyFlags & 0x200400100L) != 0L
                    ? DateUtils.toDashedDateTimeUtc(betOrder != null ? betOrder.getOrderDate() : null) : null;
            // The order number fills the user_order_id template and becomes orderInfo's title. A
            // null order passes null into the format.
            if ((dirtyFlags & 0x200200100L) != 0L) {
                String orderNumber = betOrder != null ? betOrder.getOrderNumber() : null;
                orderNumberText = String.format(getRoot().getResources().getString(R.string.user_order_id), orderNumber);
            } else {
                orderNumberText = null;
            }
            // Stake count as decimal text. A null order shows the text 0.
            stakesCountText = (dirtyFlags & 0x202000100L) != 0L
                    ? Integer.toString(betOrder != null ? betOrder.getStakesCountInOrder() : 0) : null;
            totalOddText = (dirtyFlags & 0x220000100L) != 0L && betOrder != null ? betOrder.getTotalOddText() : null;
            // Drives the visibility of possibleWinTaxButton, through the whole-order bits or id 47
            // (bit 0x100000000).
            canBetPlus = (dirtyFlags & 0x300000100L) != 0L && betOrder != null ? betOrder.isCanBetPlus() : false;
            if ((dirtyFlags & 0x280000100L) != 0L && betOrder != null) {
                maxWinAmountText = betOrder.getMaxWinAmountText();
            } else {
                maxWinAmountText = null;
            }
            if ((dirtyFlags & 0x208000100L) != 0L && betOrder != null) {
                winAmountText = betOrder.getWinAmountText();
            } else {
                winAmountText = null;
            }
            // Read under id 40 (bit 0x10000000). It may be replaced below before it reaches the
            // eighth row.
            bonusFactor = (dirtyFlags & 0x210000100L) != 0L && betOrder != null ? betOrder.getBonusFactor() : null;
            if ((dirtyFlags & 0x204100100L) != 0L && betOrder != null) {
                betAmount = betOrder.getBetAmount();
            }
            // 0x250000100 joins the whole-order bits with ids 40 and 51. The outcome sets one of
            // two choice bits on the local copy only: 0x2000000000 when the order has cash back
            // and 0x1000000000 when it does not. These bits pick the fifth row's subtitle below
            // and never reach the field.
            long cashBackFlags = dirtyFlags & 0x250000100L;
            if (cashBackFlags != 0L) {
                if (betOrder != null) {
                    cashBack = betOrder.isCashBack();
                } else {
                    cashBack = false;
                }
                if (cashBackFlags != 0L) {
                    if (cashBack) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                cashBack = false;
            }
            // The order type becomes the third row's subtitle, under id 236 (bit 0x1000000).
            if ((dirtyFlags & 0x201000100L) != 0L && betOrder != null) {
                orderType = betOrder.getOrderType();
            } else {
                orderType = null;
            }
        } else {
            orderType = null;
            statusText = null;
            orderNumberText = null;
            bonusNameForAll = null;
            statusIndicatorColor = 0;
            cashoutText = null;
            notWin = false;
            winningTitle = null;
            orderDateText = null;
            possibleWinningTitle = null;
            bonusName = null;
            totalOddText = null;
            stakesCountText = null;
            betAmount = 0.0F;
            win = false;
            repeatBetEnabled = false;
            chequeRedact = false;
            canBetPlus = false;
            bonusVisible = false;
            bonusFactor = null;
            cashBack = false;
            maxWinAmountText = null;
            winAmountText = null;
        }
        // Only a count change or a full refresh recolours the sixth row's subtitle.
        long countDirty = dirtyFlags & 0x200080000L;
        long betAmountDirty = dirtyFlags & 0x204100100L;
        String betAmountText;
        // Worked example: with a bet amount of 12.5 and currency C, the currency_float template
        // receives 12.5F and C. A null order leaves the amount at 0.0F.
        if (betAmountDirty != 0L) {
            betAmountText = String.format(getRoot().getResources().getString(R.string.currency_float),
                    Float.valueOf(betAmount), currency);
        } else {
            betAmountText = null;
        }
        // The cash-back amount text is read only when choice bit 0x2000000000 was set above, that
        // is, when the order has cash back.
        String cashBackRowText = (dirtyFlags & 0x2000000000L) != 0L && betOrder != null ? betOrder.getCashBackAmountText() : null;
        // When choice bit 0x1000000000 was set (no cash back), the bonus factor is read again
        // here. Otherwise the value read under the bonus mask is kept, and that value is null if
        // the mask did not match.
        String bonusFactorText = (dirtyFlags & 0x1000000000L) != 0L && betOrder != null ? betOrder.getBonusFactor() : bonusFactor;
        long cashBackDirty = dirtyFlags & 0x250000100L;
        // The fifth row shows the cash-back amount when the order has cash back, and otherwise the
        // bonus factor. For example, a new order with isCashBack false gives the fifth row
        // getBonusFactor() as its subtitle, and the 0x200000100 block passes false for its
        // visibility.
        if (cashBackDirty != 0L) {
            if (!cashBack) {
                cashBackRowText = bonusFactorText;
            }
        } else {
            cashBackRowText = null;
        }

        // A whole-order change or a full refresh writes the views that depend on several order
        // properties together, and hands the order itself to orderInfo.
        if ((dirtyFlags & 0x200000100L) != 0L) {
            TextViewBindingAdapter.setText(possibleWinTaxButton, cashoutText);
            ViewBindings.setVisible(pureWinTaxButton, chequeRedact);
            ViewBindings.setVisible(remainingStakeButton, repeatBetEnabled);
            this.orderInfo.setOrder(betOrder);
            ViewBindings.setVisible(this.fifthRow.getRoot(), cashBack);
            this.fifthRow.setTitle(bonusNameForAll);
            ViewBindings.setVisible(this.eighthRow.getRoot(), bonusVisible);
            this.eighthRow.setTitle(bonusName);
            ViewBindings.setVisible(this.eleventhRow.getRoot(), notWin);
            this.eleventhRow.setTitle(possibleWinningTitle);
            this.thirteenthRow.setSubtitle(statusText);
            ViewBindings.setVisible(this.sixteenthRow.getRoot(), win);
            this.sixteenthRow.setTitle(winningTitle);
        }

        if ((dirtyFlags & 0x300000100L) != 0L) {
            ViewBindings.setVisible(possibleWinTaxButton, canBetPlus);
        }

        // Full refresh only: fixed row titles from string resources and the total button's
        // visibility. That visibility comes from UserStatus and not from the order, so it is
        // re-evaluated only on invalidateAll.
        if ((0x200000000L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(totalButton, UserStatus.isMultipleSingleBetsAllowed());
            this.firstRow.setTitle(this.getRoot().getResources().getString(R.string.title_bet_amount));
            this.secondRow.setTitle(this.getRoot().getResources().getString(R.string.text_bet_amount_after_tax));
            this.thirdRow.setTitle(this.getRoot().getResources().getString(R.string.title_bet_type));
            this.fourthRow.setTitle(this.getRoot().getResources().getString(R.string.text_betting_tax));
            this.sixthRow.setTitle(this.getRoot().getResources().getString(R.string.transaction_type));
            this.seventhRow.setTitle(this.getRoot().getResources().getString(R.string.title_number_of_events));
            this.ninthRow.setTitle(this.getRoot().getResources().getString(R.string.text_possible_win_after_tax));
            this.tenthRow.setTitle(this.getRoot().getResources().getString(R.string.text_possible_win_tax));
            this.twelfthRow.setTitle(this.getRoot().getResources().getString(R.string.text_pure_win_tax));
            this.thirteenthRow.setTitle(this.getRoot().getResources().getString(R.string.title_status));
            this.fourteenthRow.setTitle(this.getRoot().getResources().getString(R.string.label_text_total_odd));
            this.fifteenthRow.setTitle(this.getRoot().getResources().getString(R.string.text_total_tax));
        }

        // The order-number text built under the same mask becomes orderInfo's title.
        if ((dirtyFlags & 0x200200100L) != 0L) {
            this.orderInfo.setTitle(orderNumberText);
        }

        if ((dirtyFlags & 0x200400100L) != 0L) {
            this.orderInfo.setSubtitle(orderDateText);
        }

        // The order's status colour is passed to orderInfo as its count property.
        if ((dirtyFlags & 0x200800100L) != 0L) {
            this.orderInfo.setCount(statusIndicatorColor);
        }

        // Under the same mask as betAmountText, so the first row is written only when that text
        // was actually built.
        if (betAmountDirty != 0L) {
            this.firstRow.setSubtitle(betAmountText);
        }

        if ((dirtyFlags & 0x201000100L) != 0L) {
            this.thirdRow.setSubtitle(orderType);
        }

        if (cashBackDirty != 0L) {
            this.fifthRow.setSubtitle(cashBackRowText);
        }

        // Visibility and subtitle of the sixth row both follow the title property alone.
        if ((0x200040000L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.sixthRow.getRoot(), transactionTypeVisible);
            this.sixthRow.setSubtitle(title);
        }

        if (countDirty != 0L) {
            // The count property is passed as the subtitle colour of the transaction type row.
            this.sixthRow.setSubtitleColor(count);
        }

        if ((dirtyFlags & 0x202000100L) != 0L) {
            this.seventhRow.setSubtitle(stakesCountText);
        }

        if ((dirtyFlags & 0x210000100L) != 0L) {
            this.eighthRow.setSubtitle(bonusFactorText);
        }

        if ((dirtyFlags & 0x280000100L) != 0L) {
            this.eleventhRow.setSubtitle(maxWinAmountText);
        }

        if ((dirtyFlags & 0x220000100L) != 0L) {
            this.fourteenthRow.setSubtitle(totalOddText);
        }

        if ((dirtyFlags & 0x208000100L) != 0L) {
            this.sixteenthRow.setSubtitle(winAmountText);
        }
        // Flushes each included binding in this same pass, after the setters above, so their views
        // show the values that were just passed in.
        executeBindingsOn(this.orderInfo);
        executeBindingsOn(this.thirteenthRow);
        executeBindingsOn(this.thirdRow);
        executeBindingsOn(this.seventhRow);
        executeBindingsOn(this.firstRow);
        executeBindingsOn(this.sixteenthRow);
        executeBindingsOn(this.eighthRow);
        executeBindingsOn(this.fourteenthRow);
        executeBindingsOn(this.sixthRow);
        executeBindingsOn(this.fifthRow);
        executeBindingsOn(this.eleventhRow);
        executeBindingsOn(this.secondRow);
        executeBindingsOn(this.ninthRow);
        executeBindingsOn(this.tenthRow);
        executeBindingsOn(this.twelfthRow);
        executeBindingsOn(this.fourthRow);
        executeBindingsOn(this.fifteenthRow);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of its 17 included bindings
     * does, and stops at the first one that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.orderInfo.hasPendingBindings()) {
            return true;
        }
        if (this.thirteenthRow.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRow.hasPendingBindings()) {
            return true;
        }
        if (this.seventhRow.hasPendingBindings()) {
            return true;
        }
        if (this.firstRow.hasPendingBindings()) {
            return true;
        }
        if (this.sixteenthRow.hasPendingBindings()) {
            return true;
        }
        if (this.eighthRow.hasPendingBindings()) {
            return true;
        }
        if (this.fourteenthRow.hasPendingBindings()) {
            return true;
        }
        if (this.sixthRow.hasPendingBindings()) {
            return true;
        }
        if (this.fifthRow.hasPendingBindings()) {
            return true;
        }
        if (this.eleventhRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondRow.hasPendingBindings()) {
            return true;
        }
        if (this.ninthRow.hasPendingBindings()) {
            return true;
        }
        if (this.tenthRow.hasPendingBindings()) {
            return true;
        }
        if (this.twelfthRow.hasPendingBindings()) {
            return true;
        }
        if (this.fourthRow.hasPendingBindings()) {
            return true;
        }
        if (this.fifteenthRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, using the full-refresh bit alone,
            // which every view-writing mask includes.
            this.dirtyFlags = 0x200000000L;
        }
        this.orderInfo.invalidateAll();
        this.thirteenthRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.seventhRow.invalidateAll();
        this.firstRow.invalidateAll();
        this.sixteenthRow.invalidateAll();
        this.eighthRow.invalidateAll();
        this.fourteenthRow.invalidateAll();
        this.sixthRow.invalidateAll();
        this.fifthRow.invalidateAll();
        this.eleventhRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.ninthRow.invalidateAll();
        this.tenthRow.invalidateAll();
        this.twelfthRow.invalidateAll();
        this.fourthRow.invalidateAll();
        this.fifteenthRow.invalidateAll();
        // Schedules a single rebind after every included binding has been invalidated.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean betCurrency = true;
        if (381 == variableId) {
            setTitle((String) object);
        } else if (227 == variableId) {
            setOrder((Order) object);
        } else if (392 == variableId) {
            setCount((Integer) object);
        } else if (83 == variableId) {
            setCurrency((String) object);
        } else {
            betCurrency = false;
        }
        return betCurrency;
    }
}
