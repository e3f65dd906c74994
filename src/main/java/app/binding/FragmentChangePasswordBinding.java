/*
 * Declares the views of the change password layout as final public fields, together with the
 * inflate entry points that build the matching binding. The concrete subclass passes in the mapped
 * views from its own constructor, stores the click listener in the protected field and attaches it
 * to the submit button when bindings execute. Calling inflate without a component uses
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Field holder for the change password layout; the click listener is the only settable variable,
 * applied by the subclass.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

	public final com.google.android.material.button.MaterialButton submitButton;
	public final com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout oldPasswordLayout;
	public final com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout newPasswordLayout;
	public final com.selvetia.totogaming.base.view.widgets.LoadingContainerView loadingContainer;
	public final com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout confirmPasswordLayout;
	public final com.google.android.material.appbar.MaterialToolbar toolbar;

	/**
	 * Written by the subclass's setClickListener, which also marks the binding dirty so the next
	 * pass applies it.
	 */
	protected View.OnClickListener clickListener;

	/**
	 * Three parameters share the CustomTextInputLayout type, so old, new and confirm must stay in
	 * this order or they bind to the wrong inputs.
	 */
	protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton submitButton,
	com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout oldPasswordLayout, com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout newPasswordLayout,
	com.selvetia.totogaming.base.view.widgets.LoadingContainerView loadingContainer, com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout confirmPasswordLayout,
	com.google.android.material.appbar.MaterialToolbar toolbar) {
		// The local field count tells the base class how many observables the subclass can
		// register.
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.oldPasswordLayout = oldPasswordLayout;
		this.newPasswordLayout = newPasswordLayout;
		this.loadingContainer = loadingContainer;
		this.confirmPasswordLayout = confirmPasswordLayout;
		this.toolbar = toolbar;
	}
	public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Delegates to the four-argument form, passing the default binding component.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates fragment_change_password with the given component.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
	}
	/**
	 * The implementation stores the listener and schedules a rebind, so the button changes only
	 * after executeBindings runs.
	 */
	public abstract void setClickListener(View.OnClickListener clickListener);
}
