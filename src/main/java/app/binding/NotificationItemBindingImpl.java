/*
 * Binds one notification row. A NotificationModel is set through setNotification or setVariable id
 * 209, observed in slot 0, and its title, body, id, formatted date and read state are pushed into
 * the row's views. Setting the model, invalidating, or a whole-model change sets bits that
 * executeBindings snapshots and clears. Bit 0 or 2 refreshes every view, while property 259 sets
 * only bit 1 and recomputes just the icon's visibility. The layout has no includes, so nothing is
 * cascaded.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;
import app.util.DateUtils;

/**
 * The concrete binding for the notification item. It tracks three dirty bits; see the note on
 * mDirtyFlags.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding {
  /**
   * The layout has no includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This maps ids for views that have no binding expressions to their slot in the bindings array.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only id_title is registered, at slot 6. Slots 0–5 are found through their layout tags.
    sViewsWithIds.put(com.Jambobet.sport.R.id.id_title, 6);
  }

  // Bit 0: model changed, bit 1: its id changed, bit 2: full rebind.
  private long mDirtyFlags = -1;

  /**
   * mapBindings walks the row's view tree once and places each tagged view in its slot.
   */
  public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, slots 0 to 6. It must exceed every index used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observable slot, slot 0, for the model.
    super(bindingComponent, root, 1
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[6]
        , (MaterialCardView) bindings[0]
        , (MaterialTextView) bindings[1]
        );
    // Layout tags are cleared once the views are mapped, so they are not mistaken for binding tags
    // later.
    this.action.setTag(null);
    this.typeText.setTag(null);
    this.card.setTag(null);
    this.icon.setTag(null);
    this.dateText.setTag(null);
    this.titleText.setTag(null);
    // This tags the root so this binding can be found again from the view.
    setRootTag(root);
    // This sets bit 2, so the first pass binds every view.
    invalidateAll();
  }

  /**
   * Only this binding's own flags are checked, because the layout has no included bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a pending rebind. The initial -1 counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With the flags at zero, there is no pending work.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 2 is set, but the masks 0x5 and 0x7 below both include it, so all views refresh.
      mDirtyFlags = 4;
    }
    // Schedules the pass instead of binding inline.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves state unchanged.
    if (209 == variableId) {
      // Null passes the cast and clears the model; a value of another type throws
      // ClassCastException.
      setNotification((NotificationModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotification(@Nullable NotificationModel Notification) {
    // Swaps the observer in slot 0 to the new model. If the model is null, the old observer is
    // dropped.
    updateRegistration(0, Notification);
    // Stored after registration; executeBindings reads this field, so the next pass uses the new
    // model.
    this.notificationModel = Notification;
    synchronized(this) {
      // Bit 0 is inside both masks 0x5 and 0x7, so the texts and the icon are all recomputed.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the binding using the same id that setVariable accepts.
    notifyPropertyChanged(209);
    // This only schedules the pass. executeBindings runs later, not inline.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is observed, so every other slot reports no change.
        return onModelChanged((NotificationModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true lets the library schedule a rebind for the bit set here.
   */
  private boolean onModelChanged(NotificationModel Model, int fieldId) {
    // fieldId 0 means the whole model changed, so this marks bit 0 and every view refreshes.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // This sets only bit 1, which passes 0x7 but not 0x5. Only the icon visibility is recomputed
    // and the texts are left alone.
    if (fieldId == 259) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other property id is ignored and no pass is scheduled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a change that arrives during the
      // pass sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String notificationModelTitle = null;
    int notificationModelId = 0;
    java.lang.String notificationModelIdText = null;
    boolean isNotificationRead = false;
    java.lang.String notificationModelUpdateDate = null;
    java.lang.String updateDateText = null;
    java.lang.String notificationModelBody = null;
    boolean notificationUnread = false;
    // The field is read once into a local, so every view in this pass works from the same model.
    NotificationModel notificationModel = this.notificationModel;

    // With a null model the defaults stand. The id is 0, so the this.typeText shows "0", and read is
    // false, so the icon is shown.
    if ((dirtyFlags & 0x7L) != 0) {

      // A null model leaves the read state false, so notificationUnread ends up true.
      if (notificationModel != null) {
        // read notification.model.read
        isNotificationRead = notificationModel.isRead();
      }

      // Text values are recomputed only when the model was replaced or all bindings were
      // invalidated, not when only the read state changed.
      if ((dirtyFlags & 0x5L) != 0) {

        // All four values come from the same model; with a null model the id stays 0 and the
        // strings stay null.
        if (notificationModel != null) {
          // read notification.model.id
          notificationModelId = notificationModel.getId();
          // read notification.model.updateDate
          notificationModelUpdateDate = notificationModel.getUpdateDate();
          // read notification.model.title
          notificationModelTitle = notificationModel.getTitle();
          // read notification.model.body
          notificationModelBody = notificationModel.getBody();
        }

        // read String.valueOf(notification.model.id)
        notificationModelIdText = java.lang.String.valueOf(notificationModelId);
        // read DateUtils.toDisplayDateTime(notification.model.updateDate)
        updateDateText = DateUtils.toDisplayDateTime(notificationModelUpdateDate);
      }
        // read !notification.model.read
        notificationUnread = !isNotificationRead;
    }
    // This is the same mask as the text computation, so the texts set here are the ones just
    // computed. With only bit 1 set, as in dirtyFlags 0x2, they are not touched.
    if ((dirtyFlags & 0x5L) != 0) {
        // The title goes to the this.titleText view and the body goes to the action view.
        TextViewBindingAdapter.setText(this.action, notificationModelBody);
        // The id is shown as a decimal string, for example 42 becomes "42".
        TextViewBindingAdapter.setText(this.typeText, notificationModelIdText);
        // The date text is the result of DateUtils.toDisplayDateTime on the raw update date, which
        // is null when the model is null.
        TextViewBindingAdapter.setText(this.dateText, updateDateText);
        TextViewBindingAdapter.setText(this.titleText, notificationModelTitle);
    }
    // Any of bits 0 to 2 reaches this block. For example, dirtyFlags 0x2 skips the 0x5 text
    // updates and only sets the icon's visibility.
    if ((dirtyFlags & 0x7L) != 0) {
        // The icon is visible only while the notification is unread.
        ViewBindings.setVisible(this.icon, notificationUnread);
    }
  }
}
