/*
 * Binds one city row: a card root and a name text view, filled from a CityModel. setCity stores
 * the model, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings
 * snapshots and clears the flags, and if either bit is set it writes the model's name into
 * nameText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.local.CityModel;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class CityItemBindingImpl extends CityItemBinding {

     private static final ViewDataBinding.IncludedLayouts sIncludes;
     private static final SparseIntArray sViewsWithIds;

     static {
         sIncludes = null;
         sViewsWithIds = null;
     }

     private long mDirtyFlags;
     private final MaterialCardView mboundView0;

     public CityItemBindingImpl(DataBindingComponent component, View view) {
         // Two slots: the card root at 0 and the name view at 1; no ids or includes are mapped.
         this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
     }

     private CityItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
         super(component, view, 0, (TextView) objects[1]);
         // With every bit set, the binding reports pending until invalidateAll, just below,
         // replaces the flags with 2.
         this.mDirtyFlags = -1L;
         this.mboundView0 = (MaterialCardView) objects[0];
         this.mboundView0.setTag(null);
         this.nameText.setTag(null);
         setRootTag(view);
         invalidateAll();
     }

     @Override
     public boolean hasPendingBindings() {
         synchronized (this) {
             if (this.mDirtyFlags != 0) {
                 return true;
             }
             return false;
         }
     }

     @Override
     public void invalidateAll() {
         synchronized (this) {
             // Bit 2 is the full-rebind bit; mask 3 also covers the city bit 1.
             this.mDirtyFlags = 2L;
         }
         requestRebind();
     }

     @Override
     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         return false;
     }

     @Override
     public boolean setVariable(int variableId, Object value) {
         // Returns false for any variable id other than 69 so callers know it was not taken.
         boolean variableSet = true;
         if (69 == variableId) {
             // The cast throws ClassCastException if the value passed for id 69 is not a
             // CityModel.
             setCity((CityModel) value);
         }
         else {
             variableSet = false;
         }
         return variableSet;
     }

     @Override
     protected void executeBindings() {
         String city;
         long mDirtyFlags;
         synchronized (this) {
             // Snapshotting and clearing under the lock means a setCity that arrives after this
             // point leaves bit 1 for the next pass.
             mDirtyFlags = this.mDirtyFlags;
             this.mDirtyFlags = 0L;
         }
         CityModel cityModel = this.mCity;
         long nameVisibility = 3L;
         // Example: after setCity alone the flags are 1, and 1 & 3 is nonzero, so the name is read
         // and written. With flags 0 both checks fail and nameText is left as it was.
         if ((mDirtyFlags & 3L) != 0) {
             // A null city clears the name text rather than leaving the old value.
             city = cityModel != null ? cityModel.getName() : null;
         }
         else {
             city = null;
         }
         if ((mDirtyFlags & nameVisibility) != 0) {
             TextViewBindingAdapter.setText(this.nameText, city);
         }
     }

     @Override
     public void setCity(CityModel city) {
         // The city is not registered as observable, so only calling setCity refreshes the name.
         this.mCity = city;
         synchronized (this) {
             this.mDirtyFlags |= 1L;
         }
         // Observers of this binding are told under id 69; requestRebind defers the text write to
         // executeBindings.
         notifyPropertyChanged(69);
         super.requestRebind();
     }
}
