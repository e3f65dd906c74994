/*
 * Declares the view references for a group card holding an action button, a countries widget and a
 * title, plus the protected group model variable. It declares no setter or inflate method of its
 * own.
 */
package app.binding;

public abstract class CountriesGroupBinding extends androidx.databinding.ViewDataBinding {
  protected CountriesGroupBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.Button actionButton
    , com.selvetia.totogaming.application.fifaworldcup.group.widget.Countries countriesView
    , android.widget.TextView titleText
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.actionButton = actionButton;
    this.countriesView = countriesView;
    this.titleText = titleText;
  }
  public final android.widget.Button actionButton;
  public final com.selvetia.totogaming.application.fifaworldcup.group.widget.Countries countriesView;
  public final android.widget.TextView titleText;
  /**
   * Holds the bound group model; it stays null until a subclass stores one.
   */
  @androidx.annotation.Nullable
  protected app.data.TournamentNode mGroupModel;
}
