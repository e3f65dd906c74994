/*
 * Binds a live-stream layout made of a root constraint layout, a title text view, a player view
 * and a view stub. It binds one variable, url, and writes it as the title text; on the first pass
 * it also sets a fixed end drawable on the title. Dirty bit 0 (0x1) stands for url and bit 1 (0x2)
 * for the initial full invalidation. Each pass also runs the stub's binding once the stub has been
 * inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;


import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class LiveStreamBinding extends LiveTvBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;
  static {
    // The player view and the stub are found by id at slots 2 and 3; slots 0 and 1, the root and
    // the title, are located by their binding tags.
    viewIds = new SparseIntArray();
    viewIds.put(com.Jambobet.sport.R.id.live_match_video_view, 2);
    viewIds.put(com.Jambobet.sport.R.id.live_stream_reopen_view_stub, 3);
  }

  public LiveStreamBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  private LiveStreamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (CustomPlayerView) bindings[2]
        , new ViewStubProxy((ViewStub) bindings[3])
        , (ConstraintLayout) bindings[0]
        );
    this.titleView.setTag(null);
    // Links the stub proxy to this binding so that whatever is inflated from the stub is attached
    // to it.
    this.stub.setContainingBinding(this);
    this.container.setTag(null);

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
        // This is the same id that setUrl passes to notifyPropertyChanged; any other id returns
        // false.
        if (183 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(String Url) {
        this.url = Url;
        synchronized(this) {
            // Sets only bit 0 and schedules a pass, so only the title text is rewritten; the
            // drawable branch needs bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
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
        java.lang.String Url = this.url;
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.titleView, AppCompatResources.getDrawable(this.titleView.getContext(), com.Jambobet.sport.R.drawable.default_logo));
        }
        // Mask 0x3 sets the text when either bit is set: the first pass with flags 0x2 applies the
        // drawable and a null url as text, and after setUrl("a") the flags 0x1 write only "a".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Url);
        }
        // The stub's binding exists only after the stub is inflated, so from then on it is
        // refreshed together with this binding.
        if (this.stub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
