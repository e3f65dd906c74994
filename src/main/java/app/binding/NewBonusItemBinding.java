/*
 * Holds the views of a bonus card item: title, subtitle, description, two buttons, a countdown
 * view, a container and six titled sections. Each section is a nested TitledFrameBinding of an
 * included layout. The class is abstract. The bound BonusDataResponseItem lives in mBonus, and
 * subclasses implement setBonus to store it and refresh the views. The inflate methods build the
 * concrete binding from R.layout.item_new_bonus.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.bonus.NewBonusCountDownView;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NewBonusItemBinding extends ViewDataBinding {

  /**
   * Set only through the subclass implementation of setBonus. It may be null, since setBonus
   * accepts null.
   */
  protected BonusDataResponseItem mBonus;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayoutCompat bonusContainer;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NewBonusCountDownView countDownView;

  /**
   * The six sections are separate nested bindings, so each section's inner views are reached
   * through its own binding object.
   */
  @NonNull
  public final TitledFrameBinding fifthSection;

  @NonNull
  public final TitledFrameBinding firstSection;

  @NonNull
  public final TitledFrameBinding fourthSection;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TitledFrameBinding secondSection;

  @NonNull
  public final TitledFrameBinding sixthSection;

  @NonNull
  public final TitledFrameBinding thirdSection;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * Parameters follow layout order: title, card, the texts, the buttons, the countdown view,
   * sections one to six, and then the container, which is last.
   */
  protected NewBonusItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialTextView title, final MaterialCardView card,
      final MaterialTextView subtitle, final MaterialTextView description,
      final MaterialButton button, final MaterialButton secondaryButton,
      final NewBonusCountDownView countDownView, final TitledFrameBinding firstSection,
      final TitledFrameBinding secondSection, final TitledFrameBinding thirdSection,
      final TitledFrameBinding fourthSection, final TitledFrameBinding fifthSection,
      final TitledFrameBinding sixthSection, final LinearLayoutCompat bonusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
    this.subtitle = subtitle;
    this.description = description;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.countDownView = countDownView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.sixthSection = sixthSection;
    this.bonusContainer = bonusContainer;
  }

  /**
   * Subclasses store the bonus and mark it dirty, so the views update on the next rebind. Null is
   * allowed.
   */
  public abstract void setBonus(@Nullable final BonusDataResponseItem bonus);

  @NonNull
  public static NewBonusItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToParent) {
    // Supplies the default component and otherwise behaves like the deprecated four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBonusItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToParent,
      @Nullable final Object component) {
    // With attachToParent true and a non-null root, the item view is added to root at once.
    // Adapter code usually passes false.
    return ViewDataBinding.<NewBonusItemBinding>inflateInternal(inflater,
        R.layout.item_new_bonus, root, attachToParent, component);
  }
}
