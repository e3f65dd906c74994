/*
 * Binds one deposit item to the payment deposit screen. The toolbar shows the item's payment name,
 * and two included title rows show its maximum and minimum amounts formatted with the app currency
 * code. setDepositItem stores and observes the item. onFieldChange and its helpers turn item and
 * include changes into dirty bits. executeBindings reads and clears those bits under the lock and
 * recomputes only the sections whose mask overlaps them. The three included bindings are
 * invalidated, checked and executed together with this one, so they take part in every full
 * refresh and every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.core.AppConfig;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Deposit screen for one DepositItem. Bits: 0x1 the item, 0x2 to 0x8 the three includes, 0x10 min
 * amount, 0x20 max amount, 0x40 all.
 */
public class DepositPartnerPaymentBindingImpl extends DepositPartnerPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 7 to 15 so mapBindings can place views that carry no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Sixteen bound slots; the three includes (two detail rows and the favorite-amount list)
        // sit under the LinearLayout at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"view_my_bet_details_row", "view_my_bet_details_row", "layout_payment_favorite_amount"},
            new int[] {4, 5, 6},
            new int[] {R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.layout_payment_favorite_amount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.image_payment_layout, 8);
        sViewsWithIds.put(R.id.image_payment, 9);
        sViewsWithIds.put(R.id.deposit_info_image, 10);
        sViewsWithIds.put(R.id.text_payment_info, 11);
        sViewsWithIds.put(R.id.more_info, 12);
        sViewsWithIds.put(R.id.input_container, 13);
        sViewsWithIds.put(R.id.text_amount, 14);
        sViewsWithIds.put(R.id.button_deposit, 15);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes counts as pending for the whole screen.
        if (includedSecond.hasPendingBindings()) {
            return true;
        }
        if (includedFirst.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but every mask below includes it, so all views and includes are
            // refreshed.
            mDirtyFlags = 0x40L;
        }
        // Each include gets its own full invalidate here; requestRebind then schedules this
        // binding's pass, which executes the includes last.
        includedSecond.invalidateAll();
        includedFirst.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the observed slots for the item and the includes; a true result
        // tells the framework to schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onDepositItemChanged((com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem) object, fieldId);
            case 1 :
                return onMaxAmountChanged((app.binding.TitledRowBinding) object, fieldId);
            case 2 :
                return onDetailsRowChanged((app.binding.FourViewListBinding) object, fieldId);
            case 3 :
                return onMinAmountChanged((app.binding.TitledRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Property 200 maps to bit 0x10, used by the min-amount path (mask 0x51), and 193 to 0x20,
     * used by max (mask 0x61); changing this mapping updates the wrong row.
     */
    private boolean onDepositItemChanged(DepositItem DepositItem, int fieldId) {
        // Field id 0 means the whole item changed and sets 0x1, which every item mask (0x41, 0x51,
        // 0x61) includes; any property id not listed returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 200: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 193: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-binding change (id 0) is tracked; bit 0x2 schedules a pass, but no mask in
     * executeBindings tests it, so that pass only re-executes the includes.
     */
    private boolean onMaxAmountChanged(app.binding.TitledRowBinding TitledRowBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which also only leads to the includes being re-executed.
     */
    private boolean onDetailsRowChanged(app.binding.FourViewListBinding FourViewListBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8; none of the include bits 0x2 to 0x8 alter the text set by this
     * binding.
     */
    private boolean onMinAmountChanged(app.binding.TitledRowBinding MinAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 92, the same id setDepositItem notifies, is accepted; any other id returns false
        // so the caller knows this binding does not hold it.
        boolean variableSet = true;
        if (92 == variableId) {
            setDepositItem((DepositItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so that every section of this pass uses the same object, even if
        // the field is replaced meanwhile.
        com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem depositItem = this.depositItem;
        java.lang.String depositItemGetPaymentName = null;
        java.lang.String viewMaxAmount = null;
        java.lang.String viewMinAmount = null;
        String viewTitle = null;
        String viewSubtitle = null;
        String depositItemPaymentName = null;
        long depositItemMinAmount = 0;
        long depositItemMaxAmount = 0;

        // 0x71 joins the item, min and max bits with the all bit; include bits 0x2 to 0x8 never
        // change what is shown here.
        if ((dirtyFlags & 0x71L) != 0) {
            // Example: a change to property 200 sets 0x10; 0x10 & 0x71 is nonzero, but 0x10 & 0x41
            // and 0x10 & 0x61 are zero, so only the 0x51 branch runs and only the minimum row is
            // reformatted.
            if ((dirtyFlags & 0x41L) != 0) {

                    // With no item the toolbar title becomes null, and both amounts format as 0.
                    if (depositItem != null) {
                        depositItemPaymentName = depositItem.getPaymentName();
                    }


                depositItemGetPaymentName = depositItemPaymentName;
            }

            // The maximum stays 0 when the item is null, so the row then shows a formatted zero.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (depositItem != null) {
                        depositItemMaxAmount = depositItem.getMaxAmount();
                    }

                    // The currency format gets the amount as a long and then the currency code, so
                    // the resource must take those two arguments in that order.
                    viewMaxAmount = String.format(getRoot().getResources().getString(R.string.currency), Long.valueOf(depositItemMaxAmount),AppConfig.getCurrencyCode());
                }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (depositItem != null) {
                        depositItemMinAmount = depositItem.getMinAmount();
                    }

                    viewMinAmount = String.format(getRoot().getResources().getString(R.string.currency), Long.valueOf(depositItemMinAmount),AppConfig.getCurrencyCode());
                }
            }
        // The static Max/Min labels and the arrow drawable depend only on the full-rebind bit and
        // are set once per invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            viewTitle = getRoot().getResources().getString(R.string.max);
            viewSubtitle = getRoot().getResources().getString(R.string.min);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // includedFirst is the row at binding index 4 and shows the maximum; includedSecond
            // (index 5) shows the minimum.
            this.includedFirst.setTitle(viewTitle);
            this.includedSecond.setTitle(viewSubtitle);
            TextView textView = this.subtitleView;
            TextViewBindingAdapter.setDrawableEnd(textView, AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_arrow_down));
        }
        // The amount subtitles also run on item changes, each on its own mask, so a max-only
        // change leaves the min row as it was.
        if ((dirtyFlags & 0x61L) != 0) {
            this.includedFirst.setSubtitle(viewMaxAmount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.includedSecond.setSubtitle(viewMinAmount);
        }
        // The toolbar title follows the item bit or a full rebind; a null item passes null here.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindings.setToolbarTitle(this.toolbar, depositItemGetPaymentName);
        }
        // Each include is rebound after its title and subtitle have been set here, so it draws the
        // values from this pass.
        executeBindingsOn(includedSecond);
        executeBindingsOn(includedFirst);
        executeBindingsOn(includedToolbar);
    }

    @Override
    public void setDepositItem(@Nullable DepositItem DepositItem) {
        // Registration at local id 0 makes property ids 200 and 193 on the new item mark only the
        // matching amount row as dirty.
        updateRegistration(0, DepositItem);
        // The field is assigned after registration, and bit 0x1 then recomputes all three item
        // sections on the next pass.
        this.depositItem = DepositItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding's variable 92 react, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * mapBindings walks the inflated tree once and fills 16 slots from binding tags, from the
     * includes in sIncludes and from the ids in sViewsWithIds.
     */
    public DepositPartnerPaymentBindingImpl(DataBindingComponent binderComponent, @NonNull View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DepositPartnerPaymentBindingImpl(DataBindingComponent binderComponent, @NonNull View root, Object[] bindings) {
        // Four observed fields: the item plus the three includes.
        super(binderComponent, root, 4
            , (app.binding.FourViewListBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (app.binding.TitledRowBinding) bindings[5]
            , (app.binding.TitledRowBinding) bindings[4]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        // setContainedBinding links each include to this binding, so rebind requests from an
        // include go through this one.
        setContainedBinding(this.includedToolbar);
        // Clearing the binding tags marks these views as mapped; setRootTag then tags the root so
        // the binding can be found from it.
        this.loadingView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedFirst);
        setContainedBinding(this.includedSecond);
        this.subtitleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled with only bit 0x40 set.
        invalidateAll();
    }

}
