/*
 * Binds the fragment_jalvedor_child screen. Beside plain views such as a submit button, a list, a
 * scroll view and a loading container, it holds five fields typed as other bindings, one per
 * included layout. State arrives through fourteen abstract setters, covering counts, text, flags,
 * a status code, a JalveDorState and a JalveDorViewModel, each paired with a protected field of
 * the same name. A caller inflates the binding, then passes the view model and the state through
 * the setters. Views inside included layouts are reached through the nested binding fields, not
 * through this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alleto.JalveDorState;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_jalvedor_child. View fields are fixed at construction. The
 * protected fields hold the variables most recently passed to the abstract setters, which a
 * concrete subclass implements.
 */
public abstract class JalveDorChildBinding extends ViewDataBinding {
  /**
   * Typed as a nested binding rather than a View, so the header's own views are reached as
   * header.someField. The same holds for summary, info, footer and toolbar.
   */
  public final BetDetailBinding header;

  public final LinearLayout container;

  public final MaterialButton submitButton;

  public final MultiViewListBinding summary;

  public final LayoutJalvedorTotalOddsBinding info;

  public final LoadingContainerView loadingContainer;

  public final RecyclerView list;

  public final MaterialButtonBinding footer;

  /**
   * The NestedScrollView holds the scrolling content. Scroll position changes go through this
   * field.
   */
  public final NestedScrollView scrollView;

  /**
   * Despite its name, this field is a ToolbarChequeRedactBinding, not a toolbar widget. The actual
   * toolbar view sits inside it.
   */
  public final ToolbarChequeRedactBinding toolbar;

  /**
   * A primitive int, so it reads 0, not null, before any setter runs. The same goes for status.
   */
  protected int betCount;

  /**
   * The String fields start as null until a subclass setter stores a value.
   */
  protected String errorText;

  protected String amount;

  protected String subtitle;

  protected String currency;

  protected String titleText;

  /**
   * A raw int code. No named constants for its values appear in this class.
   */
  protected int status;

  /**
   * The boolean flags are primitives, so each reads false before its setter runs, and a screen
   * drawn before binding treats the form as disabled and unsubmittable.
   */
  protected boolean showHint;

  protected boolean enabled;

  protected boolean canSubmit;

  protected boolean visible;

  protected boolean loading;

  /**
   * Object-typed state. It and viewModel stay null until setDetail and setViewModel run.
   */
  protected JalveDorState detail;

  protected JalveDorViewModel viewModel;

  /**
   * Four of the ten parameters are nested bindings of different types, so most misorderings fail
   * to compile.
   */
  protected JalveDorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetDetailBinding header, LinearLayout container, MaterialButton submitButton,
      MultiViewListBinding summary, LayoutJalvedorTotalOddsBinding info, LoadingContainerView loadingContainer,
      RecyclerView list, MaterialButtonBinding footer, NestedScrollView scrollView,
      ToolbarChequeRedactBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
    this.submitButton = submitButton;
    this.summary = summary;
    this.info = info;
    this.loadingContainer = loadingContainer;
    this.list = list;
    this.footer = footer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setBetCount(int betCount);

  public abstract void setLoading(boolean loading);

  public abstract void setCurrency(String currency);

  public abstract void setEnabled(boolean enabled);

  public abstract void setAmount(String amount);

  public abstract void setShowHint(boolean showHint);

  public abstract void setCanSubmit(boolean canSubmit);

  public abstract void setVisible(boolean visible);

  public abstract void setTitleText(String titleText);

  public abstract void setSubtitle(String subtitle);

  public abstract void setStatus(int status);

  public abstract void setErrorText(String errorText);

  public abstract void setViewModel(JalveDorViewModel viewModel);

  /**
   * The subclass implements this setter, so whether it stores into detail is up to that subclass.
   */
  public abstract void setDetail(JalveDorState detail);

  public static JalveDorChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException unless fragment_jalvedor_child generates a
    // JalveDorChildBinding.
    return (JalveDorChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jalvedor_child, root, attachToRoot, component);
  }
}
