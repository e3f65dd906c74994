/*
 * Keeps the confirm and cancel buttons, the updates list and the title of the updates pop-up. It
 * inflates pop_up_new_updates_after_app through the data binding library. Both inflate overloads
 * end in inflateInternal; the shorter one supplies the library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class PopUpUpdatesBinding extends ViewDataBinding {

	public final com.google.android.material.button.MaterialButton confirmButton;
	public final com.google.android.material.button.MaterialButton cancelButton;
	public final androidx.recyclerview.widget.RecyclerView updatesList;
	public final android.widget.TextView titleText;


	/**
	 * A concrete subclass hands in each view, and each is assigned once to a final field.
	 */
	protected PopUpUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton confirmButton,
	com.google.android.material.button.MaterialButton cancelButton, androidx.recyclerview.widget.RecyclerView updatesList, android.widget.TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.updatesList = updatesList;
		this.titleText = titleText;
	}
	/**
	 * Gives the usual inflate signature for callers with no custom binding component.
	 */
	public static PopUpUpdatesBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PopUpUpdatesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.pop_up_new_updates_after_app, root, attachToRoot, component);
	}
}
