/*
 * Typed access to the views of one winner row: odds label, stake, win amount, date, icon, name and
 * status. inflate creates the row from item_bet_race_one_winner through the data binding runtime.
 * The constructor assigns each view once to a public final field so that a list adapter can fill
 * them directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaWinnerItemBinding extends ViewDataBinding {
    /**
     * Holds the ConstraintLayout passed as rootLayout, not the root View given to super; getRoot()
     * returns the latter.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView oddsLabel;
    @NonNull
    public final MaterialTextView stakeText;
    @NonNull
    public final MaterialTextView winText;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView statusText;

    /**
     * Takes two roots: root goes to the parent class and rootLayout to the field named root, so do
     * not swap them.
     */
    protected MivoLiaWinnerItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView oddsLabel, @NonNull MaterialTextView stakeText, @NonNull MaterialTextView winText, @NonNull MaterialTextView dateText, @NonNull AppCompatImageView iconView, @NonNull MaterialTextView nameText, @NonNull MaterialTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.oddsLabel = oddsLabel;
        this.stakeText = stakeText;
        this.winText = winText;
        this.dateText = dateText;
        this.iconView = iconView;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @NonNull
    public static MivoLiaWinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MivoLiaWinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When inflating as a list row, pass the parent list as root with attachToRoot false so
        // that the row gets the parent's layout params without being added to it.
        return (MivoLiaWinnerItemBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_bet_race_one_winner, root, attachToRoot, component);
    }

}
