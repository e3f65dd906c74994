/*
 * Binds one match row. setMatch stores and observes the match, and executeBindings derives the
 * market from it and hands both to the included header binding. The match is watched in slot 0 and
 * its current market in slot 1, which executeBindings re-registers on each pass, so changes to
 * either set dirty bits and schedule a rebind. The header's own bindings run through
 * executeBindingsOn at the end of each pass, and invalidateAll and hasPendingBindings cover it as
 * well.
 */
package app.binding;

/**
 * Binds a Match to its included header (slot 2) and takes the market through the match, not as a
 * variable of its own.
 */
public class MatchItemBindingImpl extends MatchItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewIds;

  static {
    // Size 7 must match the mapBindings count; slot 2 is the included animation header.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(
        0,
        new java.lang.String[] {
            "item_animation_match"
        },
        new int[] {
            2
        },
        new int[] {
            com.Jambobet.sport.R.layout.item_animation_match
        });
    // Views found by id rather than by tag; each number is the view's slot in the bindings array.
    viewIds = new android.util.SparseIntArray();
    viewIds.put(com.Jambobet.sport.R.id.topStub, 1);
    viewIds.put(com.Jambobet.sport.R.id.transparent_view, 3);
    viewIds.put(com.Jambobet.sport.R.id.feature_info_text, 4);
    viewIds.put(com.Jambobet.sport.R.id.stake_view_circle, 5);
    viewIds.put(com.Jambobet.sport.R.id.stake_view_market_for_winner, 6);
  }

  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private long dirtyFlags = -1L;

  public MatchItemBindingImpl(
      @androidx.annotation.NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final android.view.View root) {
    // Seven slots: root 0, stub 1, header include 2, and the id-mapped views 3 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  private MatchItemBindingImpl(
      final androidx.databinding.DataBindingComponent bindingComponent,
      final android.view.View root,
      final java.lang.Object[] bindings) {
    // Slot 1 is a stub; when it is absent the tabs binding is null rather than bound.
    super(bindingComponent, root, 3, (com.google.android.material.textview.MaterialTextView) bindings[4],
        (app.binding.MatchMarketBinding) bindings[2], (android.view.View) bindings[5],
        (android.view.View) bindings[6], bindings[1] != null ? app.binding.TournamentTabsBinding2.bind((android.view.View) bindings[1]) : null,
        (android.view.View) bindings[3]);

    // The header sends its rebind requests to this binding, so both run in the same pass.
    setContainedBinding(this.includedHeader);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-invalidate bit; both masks below include it.
      dirtyFlags = 0x8L;
    }
    // The header is invalidated too, so a full rebind redraws it even when its own bits were
    // clean.
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
    boolean variableSet = true;
    // 180 is the match variable id; any other id returns false.
    if (180 == variableId) {
      setMatch((com.selvetia.totogaming.model.websocket.data.response.Match) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMatch(@androidx.annotation.Nullable com.selvetia.totogaming.model.websocket.data.response.Match Match) {
    // Slot 0 matches case 0 in onFieldChange.
    updateRegistration(0, Match);
    this.match = Match;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(180);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMatchChanged((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
      case 1 :
        return onMarketChanged((com.selvetia.totogaming.model.websocket.data.response.Market) object, fieldId);
      case 2 :
        return onAnimationChanged((app.binding.MatchMarketBinding) object, fieldId);
    }
    return false;
  }
  private boolean onMatchChanged(com.selvetia.totogaming.model.websocket.data.response.Match object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 178) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onMarketChanged(com.selvetia.totogaming.model.websocket.data.response.Market object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onAnimationChanged(app.binding.MatchMarketBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The match is read once into a local, so the market and the header both see the same match in
    // this pass.
    com.selvetia.totogaming.model.websocket.data.response.Match match = this.match;
    com.selvetia.totogaming.model.websocket.data.response.Market market = null;

    // 0xb covers match (0x1), market (0x2) and full invalidate (0x8); the animation bit 0x4 needs
    // no work of its own here.
    if ((dirtyFlags & 0xbL) != 0) {

            if (match != null) {
                // read match.market
                market = match.getMarket();
            }
            // Re-registers slot 1 on every pass, so listening moves to the current market and
            // stops for the old one; with null it only unregisters.
            updateRegistration(1, market);
    }
    // The market is null when the match is null or has none, and that null is passed to the header
    // as it is.
    if ((dirtyFlags & 0xbL) != 0) {

        this.includedHeader.setMarket(market);
    }
    // 0x9 leaves out 0x2, so a market-only change does not pass the match to the header again.
    if ((dirtyFlags & 0x9L) != 0) {

        this.includedHeader.setMatch(match);
    }
    // The header's pending bindings run after its market and match are set, so it draws them in
    // this same pass.
    executeBindingsOn(includedHeader);
  }
}
