/*
 * Holds typed references to the views of the race winnings item layout (three labels, two values,
 * an icon, a divider and a constraint container) and creates them by inflating that layout through
 * data binding. Callers use one of the static inflate methods, and the three-argument form
 * forwards to the component-taking form with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaWinningsBinding extends ViewDataBinding {

    public final MaterialTextView valueOne;
    public final MaterialTextView valueTwo;
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final View divider;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelTwo;
    public final MaterialTextView labelThree;

    /**
     * Receives views already located in the inflated hierarchy and keeps them in final fields, so
     * each reference stays fixed for the life of the binding.
     */
    protected MivoLiaWinningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView valueOne, MaterialTextView valueTwo, AppCompatImageView icon, ConstraintLayout root,
            View divider, MaterialTextView labelOne, MaterialTextView labelTwo, MaterialTextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.icon = icon;
        this.root = root;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static MivoLiaWinningsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MivoLiaWinningsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the general ViewDataBinding type, so the result for
        // item_bet_race_winnings is cast to this class.
        return (MivoLiaWinningsBinding) inflateInternal(inflater, R.layout.item_bet_race_winnings, root,
                attachToRoot, component);
    }
}
