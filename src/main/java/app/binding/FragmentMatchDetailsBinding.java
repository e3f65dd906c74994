/*
 * Typed holder for the views of the match details fragment layout. A static inflate call turns the
 * layout resource into a binding object whose final fields point at the app bar, header, score,
 * tab, pager, web view, loading and status views. A concrete subclass hands the views to the
 * protected constructor and implements setShowContent, the one bindable variable here. Callers
 * inflate first and then read the fields. Every field is final and fixed at construction, so
 * content that appears later, such as the layout behind includeStatus, is reached through its stub
 * proxy instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This is a proxy for a ViewStub, not a ready view. Its root and binding stay null until the
   * stub is inflated, so check isInflated() before using either.
   */
  @NonNull
  public final ViewStubProxy includeStatus;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final NonSwipeViewPager detailsPager;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView scoreText;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final TabLayout homeTabs;

  @NonNull
  public final TabLayout awayTabs;

  /**
   * Holds the value for setShowContent. This class never reads it, so storing it and updating
   * views from it are left to the subclass's setter.
   */
  protected boolean showContent;

  public abstract void setShowContent(boolean value);

  /**
   * This is the binding of an included toolbar layout. The toolbar's own views are reached through
   * this nested binding rather than through fields of this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbarInclude;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final MaterialTextView statusText;

  /**
   * The parameter order differs from the field order above, so subclasses must pass views in this
   * parameter order. Swapping two arguments of the same type, for example titleText and timeText,
   * or homeTabs and awayTabs, still compiles but binds the wrong view.
   */
  protected FragmentMatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appBar, AppCompatImageView backButton,
                                        LinearLayout tabsContainer, MaterialButton detailsButton,
                                        AppCompatImageView shareButton, LinearLayout headerContainer,
                                        ConstraintLayout contentLayout, MaterialTextView titleText,
                                        CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
                                        LinearLayout infoContainer, MaterialCardView infoCard,
                                        AppCompatImageView infoIcon, MaterialTextView timeText,
                                        MaterialTextView scoreText, ConstraintLayout scoreLayout,
                                        MaterialTextView statusText, LoadingContainerView loadingView,
                                        MaterialTextView emptyText, ViewStubProxy includeStatus,
                                        WebView webView, TabLayout homeTabs, TabLayout awayTabs,
                                        ToolbarMainBinding toolbarInclude, NonSwipeViewPager detailsPager, ViewPager mainPager) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it. A subclass that observes fewer objects passes a smaller count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.tabsContainer = tabsContainer;
    this.detailsButton = detailsButton;
    this.shareButton = shareButton;
    this.headerContainer = headerContainer;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.infoContainer = infoContainer;
    this.infoCard = infoCard;
    this.infoIcon = infoIcon;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.scoreLayout = scoreLayout;
    this.statusText = statusText;
    this.loadingView = loadingView;
    this.emptyText = emptyText;
    this.includeStatus = includeStatus;
    this.webView = webView;
    this.homeTabs = homeTabs;
    this.awayTabs = awayTabs;
    this.toolbarInclude = toolbarInclude;
    this.detailsPager = detailsPager;
    this.mainPager = mainPager;
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any globally set binding component
    // applies. If attachToRoot is true, the inflated root is added to root; otherwise root only
    // supplies layout params.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_match_details resource and returns the generated
    // binding that belongs to that layout.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_match_details, root, attachToRoot, component);
  }
}
