/*
 * Holds final references to the views of a main screen layout: title, subtitle and status texts, a
 * logo, a header and a footer container, a content layout with an item list, a toolbar and three
 * buttons. Values arrive only through the constructor, with no inflate method or data variables
 * declared here, so an instance is built by whoever calls that constructor with views already
 * found in the layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainScreenBinding extends ViewDataBinding {

  /**
   * One of three MaterialTextView fields (title, subtitle, status); they differ only by name.
   */
  public final com.google.android.material.textview.MaterialTextView titleText;

  public final android.widget.LinearLayout headerContainer;

  public final androidx.appcompat.widget.AppCompatImageView logoImage;

  public final com.google.android.material.textview.MaterialTextView subtitleText;

  /**
   * primaryButton, firstActionButton and secondActionButton share a type, so each must receive the
   * correct button view.
   */
  public final com.google.android.material.button.MaterialButton primaryButton;

  public final androidx.recyclerview.widget.RecyclerView itemList;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final com.google.android.material.textview.MaterialTextView statusText;

  /** Панель инструментов (toolbar). */
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  public final com.google.android.material.button.MaterialButton firstActionButton;

  public final com.google.android.material.button.MaterialButton secondActionButton;

  public final android.widget.LinearLayout footerContainer;

  /**
   * Argument order differs from field order, and several parameters share a type (three texts, two
   * linear layouts, three buttons), so a swapped argument compiles but points a field at the wrong
   * view.
   */
  protected MainScreenBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialTextView titleText,
      MaterialTextView subtitleText, LinearLayout headerContainer,
      AppCompatImageView logoImage, MaterialButton primaryButton,
      ConstraintLayout contentLayout, RecyclerView itemList,
      MaterialTextView statusText, MaterialToolbar toolbar,
      MaterialButton firstActionButton, MaterialButton secondActionButton,
      LinearLayout footerContainer) {
    // Runs before the twelve assignments, each of which sets a final field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerContainer = headerContainer;
    this.logoImage = logoImage;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.footerContainer = footerContainer;
  }
}
