/*
 * Declares the view handles of the card-choice layout and the static inflate entry points. The
 * concrete subclass finds the views in the inflated tree and passes them to the protected
 * constructor. Both inflate forms end in the same inflateInternal call with the
 * fragment_choose_card layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding for the card-choice screen, with a loading container, a list and a toolbar.
 */
public abstract class FragmentChooseCardBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor and fixed for the life of the binding, like the list and
   * toolbar handles below.
   */
  public final LoadingContainerView loadingView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  /**
   * Only subclasses call this, passing views that are already found and cast. The local field
   * count is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingView, RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static FragmentChooseCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the card-choice layout and attaches it to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentChooseCardBinding>inflateInternal(inflater, R.layout.fragment_choose_card, parent, attachToParent, component);
  }
}
