/*
 * Binds a single text label that shows the name of a TopSport variable. Dirty bit 0 (0x1) records
 * a new topSport and bit 1 (0x2) the initial full invalidation; either one causes the label text
 * to be rewritten. setTopSport and setVariable supply the variable, and the binding pass reads the
 * name and writes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopSportItemBinding extends TopSportTabBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  public TopSportItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }
  private TopSportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.label.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // This is the same id setTopSport passes to notifyPropertyChanged; other ids return false,
        // so the caller knows the variable was not taken.
        if (361 == variableId) {
            setTopSport((TopSport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopSport(TopSport TopSport) {
        this.topSport = TopSport;
        synchronized(this) {
            // Only bit 0 is added, so any bit already pending is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvetia.totogaming.model.rest.data.response.home.TopSport topSport = this.topSport;
        java.lang.String topSportName = null;
        // Example: the constructor leaves 0x2, so the first pass sets the text; with topSport
        // still null the name stays null and the label gets null text. A later setTopSport leaves
        // 0x1, and the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    if (topSport != null) {
                        // read topSport.name
                        topSportName = topSport.getName();
                    }
            }
            TextViewBindingAdapter.setText(this.label, topSportName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topSport
        flag 1 (0x2L): null
    flag mapping end*/
}
