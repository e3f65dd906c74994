/*
 * Declares the card and result text views for a tournament result item, plus the protected
 * FilterItem it shows. Callers use the three-argument inflate, which passes the default binding
 * component to the deprecated four-argument form. That form inflates item_tournament_result and
 * casts the result to this type.
 */
package app.binding;

public abstract class TournamentResultBinding extends androidx.databinding.ViewDataBinding {
  protected TournamentResultBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , com.google.android.material.card.MaterialCardView cardView
    , com.google.android.material.textview.MaterialTextView resultText
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.cardView = cardView;
    this.resultText = resultText;
  }
  public final com.google.android.material.card.MaterialCardView cardView;
  public final com.google.android.material.textview.MaterialTextView resultText;
  /**
   * No setter for this field is declared in this class, so only the concrete subclass fills it.
   */
  @androidx.annotation.Nullable
  protected app.tournament.filter.FilterItem mTournament;

  /**
   * Passing a non-null root with attachToRoot false gives the item its parent's layout parameters
   * without adding it to the parent, as list adapters need.
   */
  @androidx.annotation.NonNull
  public static TournamentResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static TournamentResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
    return (TournamentResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_tournament_result, root, attachToRoot, bindingComponent);
  }
}
