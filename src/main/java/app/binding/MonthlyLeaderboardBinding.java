/*
 * Binds the monthly leaderboard layout: two labelled text inputs, each with its own layout wrapper
 * and row, a button row, a list, a summary text, a footer and a lazily inflated stub. The inflate
 * methods create the tree from the layout resource and return this binding with every field set,
 * so callers read inputs and fill the list through these fields instead of searching the
 * hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class MonthlyLeaderboardBinding extends ViewDataBinding {

  public final StateTextInputLayout firstInputLayout;

  public final StateTextInputLayout secondInputLayout;

  public final CustomTextInputEditText firstInput;

  public final CustomTextInputEditText secondInput;

  /**
   * Wraps a ViewStub whose layout exists only after inflation through the proxy, so check
   * isInflated or getBinding before using its contents.
   */
  public final ViewStubProxy extraView;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final LinearLayout buttonRow;

  public final RecyclerView listView;

  public final MaterialTextView summaryText;

  public final LinearLayout footer;

  /**
   * Views arrive in the order the subclass resolves them and are stored unchanged; the two inputs
   * each pair with their own layout wrapper, row and label.
   */
  protected MonthlyLeaderboardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final StateTextInputLayout firstInputLayout,
      final StateTextInputLayout secondInputLayout, final CustomTextInputEditText firstInput,
      final CustomTextInputEditText secondInput, final ViewStubProxy extraView,
      final LinearLayout firstRow, final LinearLayout secondRow, final TextView firstLabel,
      final TextView secondLabel, final LinearLayout buttonRow, final RecyclerView listView,
      final MaterialTextView summaryText, final LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.extraView = extraView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.buttonRow = buttonRow;
    this.listView = listView;
    this.summaryText = summaryText;
    this.footer = footer;
  }

  /**
   * Uses the default component registered with DataBindingUtil, null if none was set.
   */
  public static MonthlyLeaderboardBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthlyLeaderboardBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // The stub's content is not created by this call; only the ViewStub itself is inflated with
    // the rest of the tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monthly_leader_board, root, attachToRoot, component);
  }
}
