/*
 * Lists the user's notifications from NotificationViewModel, shows binding.root when a loaded list
 * is empty, and lets the user mark all as read, open one notification or open the filter screen.
 * Opening the filter passes the current type and dates and registers this fragment as its
 * listener. onFilterApplied then sends the values to the view model as ISO strings. Tapping a row
 * marks it read on the server, opens the details screen and redraws that row.
 */
package com.selvetia.totogaming.application.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import app.base.ui.BaseActivityFragment;
import app.binding.NotificationBinding;
import app.binding.SearchToolbarBinding;
import app.notification.NotificationDetailsFragment;
import app.util.DateUtils;
import app.util.FragmentNavigator;

import java.util.Calendar;
import java.util.List;

public final class NotificationFragment extends BaseActivityFragment<NotificationBinding> implements NotificationItemListener,
    DateFilterListener {

  /**
   * Static, so all instances of this fragment share the 600 ms click guard.
   */
  private static long lastClickTime = 0;
  /**
   * Both dates default to now, so the first filter screen shows today as start and end.
   */
  private Calendar startDate = Calendar.getInstance();
  private Calendar endDate = Calendar.getInstance();
  private NotificationViewModel viewModel;
  private NotificationAdapter adapter;
  /**
   * Status code applied last, where 0 means no type filter.
   */
  private int type;

  private void onNotificationsLoaded(PagedList<NotificationModel> list) {
    if (list.isEmpty()) {
      binding.root.setVisibility(View.VISIBLE);
    } else {
      binding.root.setVisibility(View.GONE);
    }

    adapter.submitList(list);
  }

  private void onBackClick(View view) {
    requireActivity().onBackPressed();
  }

  private void onFilterClick(View view) {
    // Ignore repeated clicks within 600 ms
    long currentClickTime = System.currentTimeMillis();
    // For example, clicks at 1000 ms and 1400 ms are 400 ms apart, which is under 600, so the
    // second click is dropped.
    if (currentClickTime - lastClickTime < 600) {
      return;
    }
    lastClickTime = currentClickTime;
    openFilter();
  }

  private void onMarkAllReadClick(View view) {
    markAllAsRead();
  }

  private void onMarkAllReadBottomClick(View view) {
    markAllAsRead();
  }

  private void markAllAsRead() {
    // Flags the loaded items as read locally; the view model then asks the server and reloads.
    List<NotificationModel> currentList = adapter.getCurrentList();
    if (currentList != null) {
      for (NotificationModel model : currentList) {
        model.setRead(true);
      }
    }

    viewModel.markAllRead();
  }

  public static NotificationFragment newInstance() {
    return new NotificationFragment();
  }

  private void openFilter() {
    NotificationFilterFragment newFragment = NotificationFilterFragment.newInstance(type, startDate.getTimeInMillis(), endDate.getTimeInMillis());
    newFragment.setFilterListener(this);
    // Does nothing if the fragment is not attached to an activity.
    if (getActivity() != null) {
      FragmentNavigator.showFragmentAt(newFragment, getActivity().getSupportFragmentManager(), R.id.content_holder_full, true, 2);
    }
  }

  private void initViews() {
    // The view model is scoped to this fragment, so it outlives a configuration change of this
    // fragment but not its removal.
    viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
    super.observeViewModel(viewModel);

    setupList();

    binding.titleText.setOnClickListener(this::onMarkAllReadClick);
    binding.avatar.setOnClickListener(this::onMarkAllReadBottomClick);
  }

  @Override
  public void onFilterApplied(int state, Calendar from, Calendar to) {
    // The Calendars are compared by object identity, not by date value.
    if (type != state || this.startDate != from || this.endDate != to) {
      viewModel.applyFilter(
          state,
          DateUtils.toIsoString(from),
          DateUtils.toIsoString(to)
      );
    }

    // Stored after the check, so the next filter screen opens with these values.
    type = state;
    this.startDate = from;
    this.endDate = to;

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = NotificationBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  private void setupList() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

    adapter = new NotificationAdapter(this);
    binding.list.setLayoutManager(layoutManager);
    binding.list.setAdapter(adapter);
    binding.list.setHasFixedSize(true);

    // Observed with the view's lifecycle, so updates stop once the view is destroyed.
    viewModel.getNotifications().observe(getViewLifecycleOwner(), this::onNotificationsLoaded);
  }

  @Override
  public void onNotificationClick(int position, NotificationModel item) {
    // The row's status was already set by the view holder; the redraw below shows it.
    viewModel.markRead(item.getId());
    FragmentNavigator.showFragmentAt(
        NotificationDetailsFragment.newInstance(item.getId(), item.getTitle(), item.getBody(), item.getUpdateDate()),
        getActivity().getSupportFragmentManager(),
        R.id.content_holder_full,
        true,
        2);

    if (adapter != null) {
      // Rebinds only the tapped row, so its changed status shows.
      adapter.notifyItemChanged(position);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Creates the view model and adapter before any click handler below can use them.
    initViews();
    SearchToolbarBinding toolbar = binding.toolbar;
    toolbar.iconView.setOnClickListener(this::onBackClick);
    toolbar.setTitle(getString(R.string.text_notifications));
    toolbar.setSearchVisible(true);

    binding.fab.setOnClickListener(this::onFilterClick);

  }
}
