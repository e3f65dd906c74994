/*
 * Abstract binding for a withdrawal input row: a label text view, a CustomTextInputLayout and a
 * hint variable. The hint is set through setHint, which the concrete subclass implements. inflate
 * loads the row's layout and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class WithdrawHayPostBinding extends ViewDataBinding {

    public final TextView label;
    public final CustomTextInputLayout inputLayout;
    protected String mHint;

    protected WithdrawHayPostBinding(Object localFieldId, View root, int fieldId, TextView label, CustomTextInputLayout inputLayout) {
        super(localFieldId, root, fieldId);
        this.label = label;
        this.inputLayout = inputLayout;

    }
    public abstract void setHint(java.lang.String Hint);

    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered.
     */
    public static WithdrawHayPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WithdrawHayPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localFieldId) {
        // Attaches to root only when attachToRoot is true. The cast fails if this layout binds to
        // another class.
        return (WithdrawHayPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_withdraw_hay_post, root, attachToRoot, localFieldId);
    }
}
