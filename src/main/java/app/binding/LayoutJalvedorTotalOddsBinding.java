/*
 * Declares a binding base that holds a MaterialButton, a ConstraintLayout and four included-layout
 * bindings, plus title, subtitle, progress and enabled values. Subclasses store and bind those
 * values through the abstract setters. All six view references are final and set once in the
 * constructor, so subclasses can change what they show but not which views they use.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for an action button with icons, two labels and title, subtitle, progress and
 * enabled state.
 */
public abstract class LayoutJalvedorTotalOddsBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  /**
   * leftIcon, rightIcon, stateA and stateB are bindings of included layouts, so their own views
   * and variables are reached through those objects.
   */
  public final ViewLabelLightMediumBinding leftIcon;

  public final ViewLabelLightMediumBinding rightIcon;

  public final ConstraintLayout contentLayout;

  public final ViewYellowTextWithBgBinding stateA;

  public final ViewYellowTextWithBgBinding stateB;

  protected String title;

  protected String subtitle;

  protected int progress;

  protected boolean enabled;

  protected LayoutJalvedorTotalOddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ViewLabelLightMediumBinding leftIcon, ViewLabelLightMediumBinding rightIcon,
      ConstraintLayout contentLayout, ViewYellowTextWithBgBinding stateA, ViewYellowTextWithBgBinding stateB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.stateA = stateA;
    this.stateB = stateB;
  }

  /**
   * The enabled state is stored in the protected enabled field by subclasses.
   */
  public abstract void setEnabledState(boolean enabledState);

  public abstract void setProgress(int progress);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
