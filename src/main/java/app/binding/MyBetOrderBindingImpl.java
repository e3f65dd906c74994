/*
 * Fills a bet card from an Order and a status string. Each setter stores its variable, sets its
 * dirty bit and requests a rebind, while the registered order reports property changes through
 * onFieldChange, which turns each field id into its own bit. executeBindings takes and clears the
 * bits and derives only the values whose masks contain a set bit. It writes them into the details
 * and cancel buttons and the five included bindings, then flushes those bindings so they apply the
 * new values. Bit 0x8000, set by invalidateAll, belongs to every mask and so forces a complete
 * rewrite.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.adapter.ViewBindings;
import app.util.DateUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the bet details card: a header row, four titled detail rows and the cancel, cashout,
 * repeat and share buttons, all driven by the order and a currency status string.
 */
public class MyBetOrderBindingImpl extends MyBetOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIncludes;
    /**
     * The root card and its inner layout have no expressions; they are held so their binding tags
     * can be cleared in the constructor.
     */
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // Each bit marks a binding expression that has to be re-evaluated.
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots in the bindings array: 0 and 1 are the card and its inner layout, 2 and 3
        // the cancel and details buttons, 4 to 8 the included rows and 9 and 10 the repeat and
        // share buttons.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The five included layouts are inflated inside slot 1; the header row lands in slot 4 and
        // the detail rows in slots 5 to 8.
        includes.setIncludes(
                1,
                new String[]{
                        "layout_item_my_bets_header_row", "view_my_bet_details_row",
                        "view_my_bet_details_row", "view_my_bet_details_row",
                        "view_my_bet_details_row"
                },
                new int[]{4, 5, 6, 7, 8},
                new int[]{
                        R.layout.layout_item_my_bets_header_row,
                        R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row,
                        R.layout.view_my_bet_details_row,
                        R.layout.view_my_bet_details_row
                }
        );
        // Views that are looked up by id rather than by tag, so they get slots 9 and 10 without
        // any binding expression.
        sparseIncludes = new SparseIntArray();
        sparseIncludes.put(R.id.button_repeat_bet, 9);
        sparseIncludes.put(R.id.button_share_bet, 10);
    }

    public MyBetOrderBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eleven slots from view tags, the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sparseIncludes));
    }

    @SuppressLint("RestrictedApi")
    private MyBetOrderBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 6 is the number of observed objects, matching local field ids 0 to 5 in
        // onFieldChange; the detail rows are passed as 7, 5, 6, 8, so the first row the base class
        // receives is slot 7.
        super(bindingComponent, root, 6, (com.google.android.material.button.MaterialButton) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[9],
                (com.google.android.material.button.MaterialButton) bindings[10], (OrderItemBinding) bindings[4],
                (TitledRowBinding) bindings[7], (TitledRowBinding) bindings[5],
                (TitledRowBinding) bindings[6], (TitledRowBinding) bindings[8]
        );
        // Clearing a view's tag removes the binding marker that mapBindings found it by; the root
        // gets this binding instead through setRootTag below.
        this.detailsButton.setTag(null);
        this.cancelButton.setTag(null);
        // setContainedBinding makes this binding the parent of the included header, so a rebind
        // the child requests is handled through this binding.
        setContainedBinding(this.statusView);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The four detail rows get the same parent link as the header.
        setContainedBinding(this.firstAction);
        setContainedBinding(this.secondAction);
        setContainedBinding(this.thirdAction);
        setContainedBinding(this.fourthAction);
        setRootTag(root);
        // Setting 0x8000 at creation makes the first pass fill every view, including the row
        // titles, which no setter or field change marks again.
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is the "everything" bit: every mask used in executeBindings includes it, so a
            // full invalidation rewrites every view including the fixed row titles.
            mDirtyFlags = 0x8000L;
        }
        // The included bindings keep their own dirty state, so they have to be invalidated
        // separately or they would keep stale text.
        statusView.invalidateAll();
        secondAction.invalidateAll();
        thirdAction.invalidateAll();
        firstAction.invalidateAll();
        fourthAction.invalidateAll();
        // Schedules one executeBindings pass for this binding; the included bindings are flushed
        // at the end of it.
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row counts too, since executeBindings flushes them at its
        // end.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (secondAction.hasPendingBindings()) {
            return true;
        }
        if (thirdAction.hasPendingBindings()) {
            return true;
        }
        if (firstAction.hasPendingBindings()) {
            return true;
        }
        if (fourthAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot passed to updateRegistration; only slot 5,
        // the order, is registered in the code shown.
        switch (localFieldId) {
            case 0:
                return onChangeHeader(((OrderItemBinding) object), fieldId);
            case 1:
                return onChangeDetailsRow1(((TitledRowBinding) object), fieldId);
            case 2:
                return onChangeDetailsRow2(((TitledRowBinding) object), fieldId);
            case 3:
                return onChangeDetailsRow3(((TitledRowBinding) object), fieldId);
            case 4:
                return onChangeDetailsRow4(((TitledRowBinding) object), fieldId);
            case 5:
                return onChangeOrder(((Order) object), fieldId);
        }
        return false;
    }

    /**
     * Field id 0 stands for a change of every property of the observed object. Bit 0x1, like the
     * row bits 0x2 to 0x10, is not tested in executeBindings, so such a change only leads to a
     * pass that flushes the included bindings.
     */
    private boolean onChangeHeader(OrderItemBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsRow1(TitledRowBinding DetailsRow1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsRow2(TitledRowBinding DetailsRow2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsRow3(TitledRowBinding DetailsRow3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsRow4(TitledRowBinding DetailsRow4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Field ids are the generated ids of the order's bindable properties.
    private boolean onChangeOrder(Order Order, int fieldId) {
        // Field 0 sets 0x20, the order bit found in every order mask, so every order-derived view
        // is refreshed. Each other field id sets a bit that feeds only a few views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 233) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 274) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 241) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 236) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 227 and 83 are the generated ids of the order and status variables; the setters notify
        // observers with the same ids.
        if (227 == variableId) {
            setOrder((Order) variable);
        } else if (83 == variableId) {
            setStatus((String) variable);
        } else {
            // Any other id returns false, so a caller can tell that the variable was not applied
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order order) {
        // Registration has to come before the field is stored, so property changes on the new
        // order reach onChangeOrder at once and the old order stops triggering rebinds.
        updateRegistration(5, order);
        this.order = order;
        synchronized (this) {
            // 0x20 is in every order mask, so a new order, or null, refreshes all order-derived
            // views in the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(227);
        // Schedules the pass; the bits set above decide which views it rewrites.
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable String status) {
        // The status is a plain String and is not registered, so only this setter marks its bit.
        this.status = status;
        synchronized (this) {
            // 0x40 appears only in the money masks 0xa060, 0x8060 and 0x9060, where the status is
            // the second format argument. A new status therefore rewrites the cashout label and
            // the first and fourth subtitles, but not the header's status text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one order and one status
        // even if a setter runs meanwhile.
        Order order = this.order;
        String status = this.status;
        // The colour stays 0 when no bit of 0x8320 is set, but setCount is skipped in that case
        // too, so this 0 never reaches the header.
        int colorBetDetailsCountColorWhite = 0;
        float orderBetAmount = 0;
        String strBetDetailsOrderNumber;
        boolean orderCanBetPlus;
        String orderMaxWinAmountText;
        String orderRoundedCashoutAmount;
        String statusString;
        boolean orderChequeRedact;
        boolean orderReturnType;
        String textGetOrderOrderDate;
        String orderOrderType;
        // 0xffe0 covers the order, status and all order-property bits; if none is set, every
        // derived value stays empty and only the title and included-row steps can run.
        if ((dirtyFlags & 0xffe0L) != 0) {
            if ((dirtyFlags & 0x80a0L) != 0) {
                String orderOrderNumber = order != null ? order.getOrderNumber() : null;
                // With a null order the number is formatted as null, so the label still shows,
                // with the text "null" in place of the id.
                strBetDetailsOrderNumber = String.format(getRoot().getResources().getString(R.string.user_order_id), orderOrderNumber);
            } else {
                strBetDetailsOrderNumber = null;
            }
            // A null order or clear bits give false, which setVisible then receives for the
            // details button.
            orderCanBetPlus = (dirtyFlags & 0xc020L) != 0 && order != null ? order.isCanBetPlus() : false;
            orderMaxWinAmountText = (dirtyFlags & 0xa060L) != 0 && order != null ? order.getMaxWinAmountText() : null;
            orderRoundedCashoutAmount = (dirtyFlags & 0x8060L) != 0 && order != null ? order.getRoundedCashoutAmount() : null;
            // The status text and the cheque flag share mask 0x8020, so they are read together and
            // both default when the order is null.
            if ((dirtyFlags & 0x8020L) != 0) {
                int orderStatusText;
                if (order != null) {
                    orderStatusText = order.getStatusText();
                    orderChequeRedact = order.isChequeRedact();
                } else {
                    orderStatusText = 0;
                    orderChequeRedact = false;
                }
                // A null order gives string id 0 here, which getString cannot resolve, so the text
                // stays null then.
                statusString = orderStatusText != 0 ? getRoot().getContext().getString(orderStatusText) : null;
            } else {
                statusString = null;
                orderChequeRedact = false;
            }
            // The return-type and pending branch bits 0x10000 and 0x20000 are set only within this
            // local copy, so isPending is read only for orders that are not a return type.
            long returnTypeFlags = dirtyFlags & 0x8320L;
            // With a null order, orderReturnType is false and 0x10000 is set, but the pending read
            // further down also checks for null and leaves pending false.
            if (returnTypeFlags != 0) {
                if (order != null) {
                    orderReturnType = order.isReturnType();
                } else {
                    orderReturnType = false;
                }
                if (returnTypeFlags != 0) {
                    if (orderReturnType) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                orderReturnType = false;
            }
            if ((dirtyFlags & 0x8420L) != 0) {
                // Runs for a null order as well, passing null to the date formatter.
                textGetOrderOrderDate = DateUtils.toDashedDateTimeUtc(order != null ? order.getOrderDate() : null);
            } else {
                textGetOrderOrderDate = null;
            }
            // orderBetAmount stays 0 when the order is null or these bits are clear, and the
            // amount is then formatted as zero.
            if ((dirtyFlags & 0x9060L) != 0 && order != null) {
                orderBetAmount = order.getBetAmount();
            }
            // Only the order bit, a full invalidation or 0x800 reach this read, and its result
            // goes to the third row alone.
            if ((dirtyFlags & 0x8820L) != 0 && order != null) {
                orderOrderType = order.getOrderType();
            } else {
                orderOrderType = null;
            }
        } else {
            // This branch runs when only bits 0x1 to 0x10 are set. Every view step below tests a
            // bit from 0xffe0, so no setter fires and the pass only flushes the included bindings.
            strBetDetailsOrderNumber = null;
            orderMaxWinAmountText = null;
            orderRoundedCashoutAmount = null;
            statusString = null;
            textGetOrderOrderDate = null;
            orderOrderType = null;
            orderCanBetPlus = false;
            orderChequeRedact = false;
            orderReturnType = false;
        }
        String strCashoutText;
        String strCurrencyTextMaxWinAmountStatus;
        String strCurrencyFloatBetAmountStatus;
        // 0xb060 joins the three money masks, so the format strings are built only when the
        // amount, maximum win, cashout or status changed; each uses the status as the currency
        // part.
        if ((dirtyFlags & 0xb060L) != 0) {
            strCurrencyTextMaxWinAmountStatus = (dirtyFlags & 0xa060L) != 0
                    ? String.format(getRoot().getResources().getString(R.string.currency_text), orderMaxWinAmountText, status)
                    : null;
            strCashoutText = (dirtyFlags & 0x8060L) != 0
                    ? String.format(this.detailsButton.getResources().getString(R.string.button_label_cashout_text),
                    orderRoundedCashoutAmount, status) : null;
            strCurrencyFloatBetAmountStatus = (dirtyFlags & 0x9060L) != 0
                    ? String.format(getRoot().getResources().getString(R.string.currency_float),
                    Float.valueOf(orderBetAmount), status) : null;
        } else {
            strCurrencyFloatBetAmountStatus = null;
            strCashoutText = null;
            strCurrencyTextMaxWinAmountStatus = null;
        }
        boolean orderPending;
        // Pending is read only when 0x10000 was set above, which needs a bit of 0x8320 and an
        // order that is not a return type.
        if ((dirtyFlags & 0x10000L) != 0 && order != null) {
            orderPending = order.isPending();
        } else {
            orderPending = false;
        }
        // Example: a returned order gives orderReturnType true and pending forced to true, so the
        // accent colour is chosen. An order that is neither returned nor pending gets white.
        long colorFlags = dirtyFlags & 0x8320L;
        // The count colour depends on both pending and return type, so it is recomputed whenever
        // either property or the order changes.
        if (colorFlags != 0) {
            // a returned order is shown like a pending one
            if (orderReturnType) {
                orderPending = true;
            }
            if (colorFlags != 0) {
                dirtyFlags |= orderPending ? 524288L : 262144L;
            }
            View colorView;
            int colorRes;
            if (orderPending) {
                colorView = getRoot();
                colorRes = R.color.new_text_color;
            } else {
                colorView = getRoot();
                colorRes = android.R.color.white;
            }
            // Pending or returned orders use the accent text colour; everything else is white.
            colorBetDetailsCountColorWhite = getColorFromResource(colorView, colorRes);
        }
        if ((dirtyFlags & 0x8060L) != 0) {
            TextViewBindingAdapter.setText(this.detailsButton, strCashoutText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ViewBindings.setVisible(this.detailsButton, orderCanBetPlus);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // The cancel button's visibility follows isChequeRedact, and a null order passes
            // false.
            ViewBindings.setVisible(this.cancelButton, orderChequeRedact);
            // The header receives the order object as well as its resolved status text; both reach
            // its views when it is flushed at the end of the pass.
            this.statusView.setOrder(order);
            this.statusView.setStatus(statusString);
        }
        if ((dirtyFlags & 0x80a0L) != 0) {
            // setTime receives the formatted order-number label built under mask 0x80a0.
            this.statusView.setTime(strBetDetailsOrderNumber);
        }
        if ((dirtyFlags & 0x8320L) != 0) {
            // setCount receives a colour value already resolved from resources, not a resource id.
            this.statusView.setCount(colorBetDetailsCountColorWhite);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // The titles are fixed strings and are set only on a full invalidation, bit 0x8000.
            this.firstAction.setTitle(getRoot().getResources().getString(R.string.title_bet_amount));
            this.secondAction.setTitle(getRoot().getResources().getString(R.string.title_bet_date));
            this.thirdAction.setTitle(getRoot().getResources().getString(R.string.title_bet_type));
            this.fourthAction.setTitle(getRoot().getResources().getString(R.string.title_bet_possible_winning));
        }
        if ((dirtyFlags & 0x9060L) != 0) {
            this.firstAction.setSubtitle(strCurrencyFloatBetAmountStatus);
        }
        if ((dirtyFlags & 0x8420L) != 0) {
            // The second row shows the order date formatted by DateUtils; a null order passes null
            // to the formatter.
            this.secondAction.setSubtitle(textGetOrderOrderDate);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            this.thirdAction.setSubtitle(orderOrderType);
        }
        if ((dirtyFlags & 0xa060L) != 0) {
            this.fourthAction.setSubtitle(strCurrencyTextMaxWinAmountStatus);
        }
        // Included rows are flushed last, after their setters above, so they draw the values from
        // this pass in the same frame.
        executeBindingsOn(statusView);
        executeBindingsOn(secondAction);
        executeBindingsOn(thirdAction);
        executeBindingsOn(firstAction);
        executeBindingsOn(fourthAction);
    }
}
