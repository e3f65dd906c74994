/*
 * Supplies the withdrawal screen's pages and their tab views. The fragment list sets the page
 * count and the size of the badge binding array. createTabView fills one slot per position, and
 * setBadgeCount later writes a count into that slot's binding.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.TabHistoryBadgeBinding;

import com.Jambobet.sport.R;

import java.util.List;

public class WithdrawalPagerAdapter extends FragmentPagerAdapter {
	private final Context context;
	private final List<Fragment> fragments;
	private final TabHistoryBadgeBinding[] bindings;

	WithdrawalPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
		// Only the visible page is moved to the resumed state; the others stop at started.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.context = context;
		this.fragments = fragments;
		bindings = new TabHistoryBadgeBinding[fragments.size()];
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	View createTabView(int position) {
		TabHistoryBadgeBinding binding = TabHistoryBadgeBinding.inflate(LayoutInflater.from(context), null, false);
		bindings[position] = binding;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		binding.getRoot().setLayoutParams(params);

		// Only positions 0 and 1 get a title; any further tab is left untitled.
		switch (position) {
			case 0:
				binding.setTitle(context.getString(R.string.deposit_methods_text));
				break;

			case 1:
				binding.setTitle(context.getString(R.string.deposit_history_text));
				break;
		}
		return binding.getRoot();
	}

	/**
	 * createTabView must have run for pos first, or the slot is still null.
	 */
	void setBadgeCount(int pos, int count) {
		bindings[pos].setCount(count);
	}
}
