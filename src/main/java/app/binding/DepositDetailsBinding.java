/*
 * Binds a DepositItem to a deposit details screen: the toolbar title, the description text, the
 * fee row, the minimum and maximum amount rows, and the visibility of the form and submit button.
 * setItem registers the item for change callbacks and marks it dirty. onFieldChange turns item and
 * row callbacks into bits of mDirtyFlags. executeBindings reads and clears those bits under the
 * lock and updates only the views whose bits are set. Three included row bindings share this
 * binding's lifecycle owner, invalidation and pending state, and they are flushed at the end of
 * every pass.
 */
package app.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.ViewBindings;
import app.core.AppConfig;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DepositDetailsBinding extends ArcaOnlineDepositBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // 19 is the total number of bound views. Slot 2, the details container, includes three row
        // layouts placed in slots 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, new String[]{"view_my_deposit_details_row", "view_my_deposit_details_row", "view_my_bet_details_row"}, new int[]{7, 8, 9}, new int[]{R.layout.view_my_deposit_details_row, R.layout.view_my_deposit_details_row, R.layout.view_my_bet_details_row});
        // Views found by id fill slots 10 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.image_payment_layout, 11);
        sViewsWithIds.put(R.id.image_payment, 12);
        sViewsWithIds.put(R.id.deposit_info_image, 13);
        sViewsWithIds.put(R.id.more_info, 14);
        sViewsWithIds.put(R.id.choose_card, 15);
        sViewsWithIds.put(R.id.text_switch, 16);
        sViewsWithIds.put(R.id.attach_card, 17);
        sViewsWithIds.put(R.id.switch_attach_card, 18);
    }

    private final ConstraintLayout rootLayout;

    private final LinearLayout detailsLayout;

    public DepositDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DepositDetailsBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // The 4 passed to the parent is the count of observable local fields, numbered 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[17]
                , (MaterialButton) bindings[6]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (FrameLayout) bindings[11]
                , (CustomTextInputLayout) bindings[5]
                , (FrameLayout) bindings[14]
                , (TitledRowBinding) bindings[9]
                , (FramedTitleBinding) bindings[8]
                , (FramedTitleBinding) bindings[7]
                , (ScrollView) bindings[10]
                , (SwitchCompat) bindings[18]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
                , (MaterialToolbar) bindings[1]
        );
        this.formContainer.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[2];
        this.detailsLayout.setTag(null);
        // Registers the three row bindings as children of this binding.
        setContainedBinding(this.detailsRow);
        setContainedBinding(this.titleBlock);
        setContainedBinding(this.subtitleBlock);
        this.feeText.setTag(null);
        this.limitText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64L is 0x40, the full-rebind bit that every mask in executeBindings includes. The
            // assignment discards any other pending bits.
            mDirtyFlags = 64L;
        }
        // The included rows are invalidated as well, so their own views are redrawn in the same
        // pass.
        this.subtitleBlock.invalidateAll();
        this.titleBlock.invalidateAll();
        this.detailsRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A row with its own pending change keeps this whole binding pending.
        return this.subtitleBlock.hasPendingBindings() || this.titleBlock.hasPendingBindings() || this.detailsRow.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object data) {
        boolean variableSet = true;
        // Only variable id 92 sets the item; any other id returns false.
        if (92 == variableId) {
            setItem((DepositItem) data);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setItem(DepositItem Item) {
        // Observing the item as local field 1 routes its property changes to onChangeDepositItem;
        // passing a new item replaces the previous registration.
        updateRegistration(1, Item);
        this.mDepositItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included row is bound separately, so each one needs the owner too.
        super.setLifecycleOwner(lifecycleOwner);
        this.subtitleBlock.setLifecycleOwner(lifecycleOwner);
        this.titleBlock.setLifecycleOwner(lifecycleOwner);
        this.detailsRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids are 0 for the details row, 1 for the deposit item, and 2 and 3 for the
        // two title blocks; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDetailsRow((TitledRowBinding) object, fieldId);
            case 1:
                return onChangeDepositItem((DepositItem) object, fieldId);
            case 2:
                return onChangeMinViewModel((FramedTitleBinding) object, fieldId);
            case 3:
                return onChangeMaxViewModel((FramedTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailsRow(TitledRowBinding viewModel, int fieldId) {
        // Only field id 0 is handled; other ids return false and leave the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepositItem(DepositItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMinViewModel(FramedTitleBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxViewModel(FramedTitleBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so changes that arrive during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DepositItem depositItem = mDepositItem;
        boolean isOnline = false;
        String paymentName;
        Spanned descriptionText;
        String maxAmountText;
        String minAmountText;
        String commissionText;

        // 0x72 joins the item bit 0x2, the amount bits 0x10 and 0x20, and the full-rebind bit
        // 0x40; if none of them is set, no value is computed.
        if ((dirtyFlags & 0x72L) != 0L) {
            // The name, description, fee and online state depend only on a whole-item change (0x2)
            // or a full rebind (0x40).
            if ((dirtyFlags & 0x42L) != 0L) {
                String description;
                boolean offline;
                int commissionPercent;
                if (depositItem != null) {
                    paymentName = depositItem.getPaymentName();
                    description = depositItem.getDescription();
                    offline = depositItem.isOffline();
                    commissionPercent = depositItem.getCommissionPercent();
                } else {
                    paymentName = null;
                    description = null;
                    offline = false;
                    commissionPercent = 0;
                }
                // The description is parsed as HTML so that its markup becomes styled text; a null
                // description gives null.
                descriptionText = description != null ? Html.fromHtml(description) : null;
                // A null item counts as not offline, so the form and the submit button stay
                // visible.
                isOnline = !offline;
                // Example: with commissionPercent 2, the fee format string receives 2; a null item
                // formats 0.
                commissionText = String.format(getRoot().getResources().getString(R.string.transaction_fee_value), commissionPercent);
            } else {
                paymentName = null;
                descriptionText = null;
                commissionText = null;
                isOnline = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                long maxAmount = depositItem != null ? depositItem.getMaxAmount() : 0L;
                // The maximum and the app's currency code fill the currency format string; a null
                // item formats 0.
                maxAmountText = String.format(getRoot().getResources().getString(R.string.currency), maxAmount, AppConfig.getCurrencyCode());
            } else {
                maxAmountText = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                long minAmount = depositItem != null ? depositItem.getMinAmount() : 0L;
                minAmountText = String.format(getRoot().getResources().getString(R.string.currency), minAmount, AppConfig.getCurrencyCode());
            } else {
                minAmountText = null;
            }
        } else {
            minAmountText = null;
            paymentName = null;
            descriptionText = null;
            maxAmountText = null;
            commissionText = null;
        }
        // isOnline is read only inside this check, where the 0x42 branch above has already
        // computed it.
        if ((dirtyFlags & 0x42L) != 0L) {
            ViewBindings.setVisible(this.formContainer, isOnline);
            ViewBindings.setVisible(this.submitButton, isOnline);
            this.detailsRow.setSubtitle(commissionText);
            TextViewBindingAdapter.setText(this.limitText, descriptionText);
            ViewBindings.setToolbarTitle(this.toolbar, paymentName);
        }
        // The titles and the arrow drawable never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.detailsRow.setTitle(getRoot().getResources().getString(R.string.transaction_commission_fee));
            this.titleBlock.setTitle(getRoot().getResources().getString(R.string.max));
            this.subtitleBlock.setTitle(getRoot().getResources().getString(R.string.min));
            TextView feeTitleView = this.feeText;
            TextViewBindingAdapter.setDrawableEnd(feeTitleView, AppCompatResources.getDrawable(feeTitleView.getContext(), R.drawable.ic_arrow_down));
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.titleBlock.setSubtitle(maxAmountText);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            this.subtitleBlock.setSubtitle(minAmountText);
        }
        // Flushing the included rows after their titles and subtitles are set makes those values
        // reach the row views in this same pass.
        executeBindingsOn(this.subtitleBlock);
        executeBindingsOn(this.titleBlock);
        executeBindingsOn(this.detailsRow);
    }

}
