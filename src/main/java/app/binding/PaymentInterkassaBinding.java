/*
 * Concrete binding for a payment layout with two mapped views: the root constraint layout and a
 * text view located by its id. It accepts a Data variable through setVariable and stores it, but
 * no view reads it. As a result, executeBindings only clears the dirty flags, and a pending rebind
 * never changes any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data;

public class PaymentInterkassaBinding extends InterbetDataBinding  {
  // bit 1: full rebind requested
  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public PaymentInterkassaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds 2 views: the root at index 0 and, through the id table in the static
    // block, the name text at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PaymentInterkassaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because this binding observes no objects, which is why onFieldChange
    // below matches nothing and always returns false.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    // Sets every bit so the binding counts as dirty from the start. invalidateAll below then
    // narrows the flags to the full-rebind bit.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 87 is accepted, and it goes to setData. Any other id returns false, and a value of
    // the wrong type fails in the cast.
    if (87 == variableId) {
      setData((Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The data is only stored; no view of this layout is bound to it.
  public void setData(@Nullable Data data) {
    this.data = data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole binding pass. hasPendingBindings returns
      // false afterwards until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the layout's view id to slot 1 of the bindings array, which the private constructor
    // casts to TextView and passes to the superclass.
    sViewsWithIds.put(com.Jambobet.sport.R.id.text_interkassa_name, 1);
  }
}
