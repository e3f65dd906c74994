/*
 * Holds the three views of the balance layout (an icon, an amount text and a currency text) and
 * inflates that layout through the data binding library. The inflate overload without a component
 * passes the library's default component to the deprecated overload, which does the inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Abstract, so a concrete subclass finds the views and passes them in; each field is final and set
 * once in the constructor.
 */
public abstract class BalanceViewBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView icon;
	public final com.google.android.material.textview.MaterialTextView amountText;
	public final com.google.android.material.textview.MaterialTextView currencyText;


	protected BalanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icon,
	com.google.android.material.textview.MaterialTextView amountText, com.google.android.material.textview.MaterialTextView currencyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.amountText = amountText;
		this.currencyText = currencyText;
	}
	/**
	 * With attachToRoot true the inflated view is added to root; otherwise root only supplies
	 * layout parameters.
	 */
	public static BalanceViewBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BalanceViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_balance, root, attachToRoot, component);
	}
}
