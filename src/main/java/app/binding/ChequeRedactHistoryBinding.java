/*
 * Binds the cheque history layout and exposes its RecyclerView. The static inflate methods build
 * the view tree from the layout resource and return the binding that wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public abstract class ChequeRedactHistoryBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected ChequeRedactHistoryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the four-argument overload with the process-wide default component, which is null
   * unless one was registered through DataBindingUtil.
   */
  public static ChequeRedactHistoryBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeRedactHistoryBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // When attachToRoot is true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cheque_redact_history, root, attachToRoot, component);
  }
}
