/*
 * Common base for settings screens. A subclass supplies the title resource, its toolbar binding
 * and the action to take when a selection is saved. After the view is created, the toolbar gets
 * the title. When the host is MainActivity, the toolbar also becomes the support action bar with
 * its title display turned off, and its icon acts as back. The listener is set from outside and
 * dropped in onDestroy.
 */
package app.melvedor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.base.ui.BaseActivityFragment;
import app.binding.SearchToolbarBinding;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.main.MainActivity;

import listener.SettingsChangeListener;

public abstract class SettingsBaseFragment<T extends ViewDataBinding> extends BaseActivityFragment<T> {
	/**
	 * Public and nullable; subclasses check it before reporting, since onDestroy clears it.
	 */
	public SettingsChangeListener listener;

	protected abstract int getTitleRes();

	protected abstract void onSelectionSaved();

	protected abstract SearchToolbarBinding getToolbarBinding();

	private void setupToolbar() {
		getToolbarBinding().setTitle(getString(getTitleRes()));
		// Outside MainActivity only the title is set, and the back icon is left unwired.
		if (getActivity() instanceof MainActivity) {
			MainActivity mainActivity = (MainActivity) getActivity();
			mainActivity.setSupportActionBar(getToolbarBinding().toolbar);
			ActionBar actionBar = mainActivity.getSupportActionBar();
			if (actionBar != null) {
				actionBar.setDisplayShowTitleEnabled(false);
			}
			getToolbarBinding().iconView.setOnClickListener(this::onBackClicked);
		}

	}

	private void onBackClicked(View view) {
		hideKeyboardInView();
		getActivity().onBackPressed();
	}

	@Override
	protected void onHomePressed() {
		// Pops this fragment's child back stack, whereas closeScreen pops the activity's stack.
		getChildFragmentManager().popBackStack();
	}

	@Override
	public void onDestroy() {
		listener = null;
		super.onDestroy();
	}

	protected void closeScreen() {
		FragmentActivity activity = getActivity();
		// Does nothing when the fragment is detached.
		if (activity != null) {
			// This pops the back stack and closes the screen.
			FragmentNavigator.popBackStackIfAny(activity.getSupportFragmentManager());
		}
	}

	public void setListener(SettingsChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupToolbar();
	}
}
