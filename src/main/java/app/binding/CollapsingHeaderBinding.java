/*
 * Holds typed references to the views of a collapsing header layout, including two nested
 * TitleTextBinding instances for included layouts. The constructor passes the binding component,
 * root and local field count up to ViewDataBinding, then stores each view it was handed in a final
 * field. Two @Bindable string fields carry subtitle and title values for the layout's expressions.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final AppBarLayout AppBar;

  @NonNull
  public final MaterialButton collapseButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView SecondList;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TitleTextBinding firstTabs;

  @NonNull
  public final TitleTextBinding secondTabs;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Every view arrives already inflated and is stored unchanged, so each field points at the same
   * object that lives in the layout tree.
   */
  protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RecyclerView, AppBarLayout AppBar, MaterialButton collapseButton,
      FrameLayout frame, CollapsingToolbarLayout collapsingToolbar, FloatingActionButton fab,
      RecyclerView SecondList, CoordinatorLayout coordinator, TitleTextBinding firstTabs,
      TitleTextBinding secondTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerView = RecyclerView;
    this.AppBar = AppBar;
    this.collapseButton = collapseButton;
    this.frame = frame;
    this.collapsingToolbar = collapsingToolbar;
    this.fab = fab;
    this.SecondList = SecondList;
    this.coordinator = coordinator;
    this.firstTabs = firstTabs;
    this.secondTabs = secondTabs;
  }
}
