/*
 * Declares the views of a title bar (a container with title and subtitle texts) and holds the
 * title and subtitle values. Subclasses decide in the two setters how a value reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

	public final android.widget.FrameLayout container;
	public final android.widget.TextView titleView;
	public final android.widget.TextView subtitleView;

	/**
	 * Protected so subclasses can store and read the values their setters receive.
	 */
	protected String title;
	protected String subtitle;

	protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container,
	android.widget.TextView titleView, android.widget.TextView subtitleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	public abstract void setTitle(String title);

	public abstract void setSubtitle(String subtitle);
}
