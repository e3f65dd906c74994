/*
 * Shows pages of notification models in a RecyclerView, with one data-bound view holder per row.
 * Paged diffing matches rows by id and treats a row as changed only when its body text differs.
 * Each holder sets the item's status and then forwards a card tap to the listener given at
 * construction, so the fragment can mark the item read and open its details.
 */
package com.selvetia.totogaming.application.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import app.adapter.SimpleViewHolder;
import app.binding.NotificationItemBinding;
import app.util.CollectionUtils;

final class NotificationAdapter extends PagedListAdapter<NotificationModel, NotificationAdapter.NotificationViewHolder> {

  /**
   * Diff rules shared by every adapter instance: an item whose other fields changed but whose body
   * is equal counts as unchanged, so diffing does not rebind its row.
   */
  private static final DiffUtil.ItemCallback<NotificationModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<NotificationModel>() {
    @Override
    public boolean areItemsTheSame(@NonNull NotificationModel oldItem, @NonNull NotificationModel newItem) {
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull NotificationModel oldItem, @NonNull NotificationModel newItem) {
      return oldItem.getBody().equals(newItem.getBody());
    }
  };
  private final NotificationItemListener listener;

  NotificationAdapter(NotificationItemListener listener) {
    super(DIFF_CALLBACK);

    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(NotificationViewHolder viewHolder, int position) {
    NotificationModel item = getItem(position);
    // With placeholders enabled, getItem returns null for a row whose page is not loaded yet, so
    // such rows stay unbound.
    if (item != null) {
      viewHolder.bind(item);
    }
  }

  @NonNull
  @Override
  public NotificationAdapter.NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    NotificationItemBinding binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new NotificationViewHolder(binding, listener);
  }

  @Override
  public int getItemCount() {
    // Returns 0 when no list has been submitted yet, instead of reading the size of a null list.
    return CollectionUtils.isNullOrEmptyList(getCurrentList()) ? 0 : getCurrentList().size();
  }

  public static class NotificationViewHolder extends SimpleViewHolder<NotificationModel> {

    private final NotificationItemListener listener;
    private final NotificationItemBinding binding;

    NotificationViewHolder(NotificationItemBinding binding, NotificationItemListener itemListener) {
      super(binding.getRoot());
      this.binding = binding;
      this.listener = itemListener;
    }

    private void handleItemClick(NotificationModel item, View view) {
      // Status 6 marks the notification as opened
      item.setStatus(6);
      // getAdapterPosition gives the row's current position, which the fragment uses to redraw
      // just that row.
      listener.onNotificationClick(getAdapterPosition(), item);
    }

    @Override
    public void bind(NotificationModel item) {
      binding.setNotification(item);

      // With a null listener the card gets no click handler, so taps do nothing.
      if (listener != null) {
        binding.card.setOnClickListener(v -> handleItemClick(item, v));
      }

      // Applies the new values at once, so a recycled row does not briefly show the previous
      // item's data.
      binding.executePendingBindings();
    }
  }
}
