package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.JalveDor;

/**
 * Binding holding a single RecyclerView; mAdapter is typed as JalveDor and is set by subclasses
 * only.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected JalveDor mAdapter;

  protected RecyclerBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
