/*
 * Binds a championship object to a card row, showing its name in nameText and watching the object
 * for changes. setChampionship, or setVariable with id 59, registers the object in observable slot
 * 0, sets a dirty bit and requests a rebind. onFieldChange later maps notices from that object to
 * further bits. executeBindings takes and clears the bits and writes the name when any of the
 * three is set. Every flag read and write is synchronized on this, so setters, change callbacks
 * and the binding pass see one consistent value.
 */
package app.binding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChampionshipItemBinding extends ItemLiveChampionshipBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewIds;

  static {
    includes = null;
    // Only the two image views are found by id, at binding slots 2 and 3; the tagged card and name
    // views fill slots 0 and 1.
    viewIds = new android.util.SparseIntArray();
    viewIds.put(com.Jambobet.sport.R.id.image_championship_icon, 2);
    viewIds.put(com.Jambobet.sport.R.id.image_collapse, 3);
  }

  // views
  @androidx.annotation.NonNull
  private final com.google.android.material.card.MaterialCardView cardView;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4, the
   * full-refresh bit.
   */
  private long dirtyFlags = -1L;

  public ChampionshipItemBinding(
      @androidx.annotation.NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final android.view.View root) {
    // mapBindings walks the view tree into an array of 4 slots, which the private constructor then
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private ChampionshipItemBinding(
      final androidx.databinding.DataBindingComponent bindingComponent,
      final android.view.View root,
      final java.lang.Object[] bindings) {
    // The 1 passed up is the observable slot count, matching the single slot 0 used for the
    // championship.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2],
        (android.view.View) bindings[3], (android.widget.TextView) bindings[1]);

    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views; setRootTag then
    // ties the root view to this binding.
    this.cardView.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 lies inside executeBindings' 0x7 mask, so the name is rewritten on the next pass
      // even before any championship is set.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
    boolean variableSet = true;
    // 59 is the championship variable id; any other id returns false so the caller knows this
    // layout has no such variable.
    if (59 == variableId) {
      setChampionship((com.selvetia.totogaming.model.websocket.data.response.Championship) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChampionship(@androidx.annotation.Nullable com.selvetia.totogaming.model.websocket.data.response.Championship Championship) {
    // Replaces whatever was registered in slot 0, so only the current object's changes reach
    // onFieldChange.
    updateRegistration(0, Championship);
    this.championship = Championship;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChampionshipChanged((com.selvetia.totogaming.model.websocket.data.response.Championship) object, fieldId);
    }
    return false;
  }
  private boolean onChampionshipChanged(com.selvetia.totogaming.model.websocket.data.response.Championship object, int fieldId) {
    // fieldId 0 means all properties changed and sets the same bit as replacing the object; field
    // 204 sets 0x2. Both fall in the 0x7 mask, so either redraws the name.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 204) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the flags together means a change arriving during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String championshipName = null;
    // Read once into a local so the whole pass uses one object even if setChampionship runs
    // meanwhile.
    com.selvetia.totogaming.model.websocket.data.response.BaseData championship = this.championship;

    if ((dirtyFlags & 0x7L) != 0) {

        // A null championship leaves championshipName null, and the text view is then set to null.
        if (championship != null) {
            // read championship.name
            championshipName = championship.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, championshipName);
    }
  }
}
