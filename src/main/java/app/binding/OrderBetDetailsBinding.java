/*
 * Binds one bet from an order to a details card: team names, scores, championship, a formatted
 * event time, and five included rows for stake, odds, score-at-time, status text and cheque
 * status. setOrderBet, or setVariable with id 228, registers the bet in observable slot 3 and
 * marks bit 0x8. onFieldChange turns later change notices into bits, and bit 0x100 marks a full
 * refresh from invalidateAll. executeBindings snapshots and clears the bits, reads only the
 * getters a set bit calls for, writes the views, then flushes each included row. Invalidation and
 * pending checks cascade into the five rows, so parent and rows refresh together.
 */
package app.binding;

import app.util.DateUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderBetDetailsBinding extends ItemDetailOrderChildBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewIds;

  static {
    // The root layout in slot 0 includes five row layouts whose bindings land in binding slots 9
    // through 13; the last uses the cheque status row layout. viewIds is null, so every other view
    // is found by its binding tag.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    includes.setIncludes(
        0,
        new java.lang.String[] {
            "view_my_bet_details_row",
            "view_my_bet_details_row",
            "view_my_bet_details_row",
            "view_my_bet_details_row",
            "view_my_bet_details_row_cheque_redact_status"
        },
        new int[] {
            9, 10, 11, 12, 13
        },
        new int[] {
            com.Jambobet.sport.R.layout.view_my_bet_details_row,
            com.Jambobet.sport.R.layout.view_my_bet_details_row,
            com.Jambobet.sport.R.layout.view_my_bet_details_row,
            com.Jambobet.sport.R.layout.view_my_bet_details_row,
            com.Jambobet.sport.R.layout.view_my_bet_details_row_cheque_redact_status
        });
    viewIds = null;
  }

  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  @androidx.annotation.NonNull
  private final android.widget.TextView championshipText;
  @androidx.annotation.NonNull
  private final android.widget.TextView eventDateText;

  /**
   * Bits 0x1, 0x2, 0x4, 0x10 and 0x20 belong to the row slots. 0x8 marks a new or wholly changed
   * bet, 0x40 and 0x80 mark the bet's fields 342 and 68, and 0x100 marks a full refresh. All bits
   * start set until the constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public OrderBetDetailsBinding(
      @androidx.annotation.NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final android.view.View root) {
    // Fourteen slots: the root, eight tagged text views and the five included row bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
  }

  private OrderBetDetailsBinding(
      final androidx.databinding.DataBindingComponent bindingComponent,
      final android.view.View root,
      final java.lang.Object[] bindings) {
    // 6 is the number of observable slots onFieldChange dispatches on; the array entries are cast
    // to the types the superclass stores.
    super(bindingComponent, root, 6, (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4], (app.binding.TitledRowBinding) bindings[9],
        (app.binding.StatusRowBinding) bindings[13], (app.binding.TitledRowBinding) bindings[10],
        (app.binding.TitledRowBinding) bindings[12], (app.binding.TitledRowBinding) bindings[11]);

    this.selectionText.setTag(null);
    this.stakeText.setTag(null);
    this.resultText.setTag(null);
    this.marketText.setTag(null);
    this.oddsText.setTag(null);
    this.winText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.championshipText = (android.widget.TextView) bindings[1];
    this.championshipText.setTag(null);
    this.eventDateText = (android.widget.TextView) bindings[8];
    this.eventDateText.setTag(null);

    // Marking each row as contained makes a rebind request from that row go to this binding, so
    // rows are drawn during this binding's pass.
    setContainedBinding(this.stakeRow);
    setContainedBinding(this.statusRow);
    setContainedBinding(this.oddsRow);
    setContainedBinding(this.payoutRow);
    setContainedBinding(this.marketRow);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x100 is set, and it passes every executeBindings mask, so the next pass rereads
      // the bet and rewrites the fixed row titles.
      dirtyFlags = 0x100L;
    }
    // Each included row is invalidated too, so its views are redrawn when this binding flushes it.
    this.stakeRow.invalidateAll();
    oddsRow.invalidateAll();
    this.marketRow.invalidateAll();
    this.payoutRow.invalidateAll();
    statusRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any row counts as pending here, because this binding's executeBindings is
    // what flushes the rows.
    if (this.stakeRow.hasPendingBindings()) {
      return true;
    }
    if (oddsRow.hasPendingBindings()) {
      return true;
    }
    if (this.marketRow.hasPendingBindings()) {
      return true;
    }
    if (this.payoutRow.hasPendingBindings()) {
      return true;
    }
    if (statusRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
    boolean variableSet = true;
    // 228 is the order bet variable id; any other id returns false.
    if (228 == variableId) {
      setOrderBet((com.selvetia.totogaming.model.rest.data.response.account.OrderBet) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderBet(@androidx.annotation.Nullable com.selvetia.totogaming.model.rest.data.response.account.OrderBet OrderBet) {
    // Slot 3 routes the bet's property notices to onOrderBetChanged through onFieldChange case 3.
    updateRegistration(3, OrderBet);
    this.orderBet = OrderBet;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(228);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
    // Each case casts the object to the type held in that slot and sets the matching dirty bit.
    switch (localFieldId) {
      case 0 :
        return onBetRowChanged((app.binding.TitledRowBinding) object, fieldId);
      case 1 :
        return onOddsRowChanged((app.binding.TitledRowBinding) object, fieldId);
      case 2 :
        return onMatchInfoChanged((app.binding.StatusRowBinding) object, fieldId);
      case 3 :
        return onOrderBetChanged((com.selvetia.totogaming.model.rest.data.response.account.OrderBet) object, fieldId);
      case 4 :
        return onScoreRowChanged((app.binding.TitledRowBinding) object, fieldId);
      case 5 :
        return onStatusRowChanged((app.binding.TitledRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBetRowChanged(app.binding.TitledRowBinding object, int fieldId) {
    // fieldId 0 means the whole row changed. The row bits 0x1, 0x2, 0x4, 0x10 and 0x20 fall
    // outside every executeBindings mask, so they mark work pending and trigger a pass but rewrite
    // none of this binding's own views.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onMatchInfoChanged(app.binding.StatusRowBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onOddsRowChanged(app.binding.TitledRowBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onScoreRowChanged(app.binding.TitledRowBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusRowChanged(app.binding.TitledRowBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onOrderBetChanged(com.selvetia.totogaming.model.rest.data.response.account.OrderBet object, int fieldId) {
    // fieldId 0 redoes everything read from the bet; 342 refreshes only the status text and 68
    // only the cheque status, per the masks in executeBindings.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == 342) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 68) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are taken and zeroed under the lock; any bit set after this point belongs to the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String orderBetHomeTeamScore = null;
    java.lang.String orderBetAwayTimeScoreTotal = null;
    java.lang.String orderBetAwayTeamName = null;
    java.lang.String oddsRowAndroidStringTitle = null;
    // Every value starts as null or 0, and that is what the views receive when orderBet is null.
    com.selvetia.totogaming.model.rest.data.response.account.OrderBet orderBet = this.orderBet;
    java.lang.String orderBetHomeTimeScoreTotal = null;
    java.lang.String orderBetFactorText = null;
    java.lang.String orderBetAwayTeamScore = null;
    int orderBetStatusText = 0;
    java.lang.String orderBetChampionshipName = null;
    java.lang.String orderBetHomeTeamName = null;
    java.lang.String eventDateTime = null;
    int orderBetChequeRedactStatus = 0;
    java.lang.String orderBetScore = null;
    java.lang.String statusRowAndroidStringOrderBetStatusText = null;

    // 0x1c8 is 0x100 | 0x80 | 0x40 | 0x8, so the bet is read only when a refresh, a new bet or one
    // of its two watched fields is dirty. Example: a field-342 notice leaves 0x40, which passes
    // 0x1c8 and 0x148 but not 0x108 or 0x188, so only the status text is reread.
    if ((dirtyFlags & 0x1c8L) != 0) {
        // 0x108 holds the refresh and new-bet bits; notices for fields 342 or 68 alone skip these
        // text getters.
        if ((dirtyFlags & 0x108L) != 0) {


                // The stake full name is stored in oddsRowAndroidStringTitle but shown as
                // stakeRow's subtitle below. The date formatter runs after this block, so it
                // receives null when the bet is null.
                if (orderBet != null) {
                    // read orderBet.homeTeamScore
                    orderBetHomeTeamScore = orderBet.getHomeTeamScore();
                    // read orderBet.awayTimeScoreTotal
                    orderBetAwayTimeScoreTotal = orderBet.getAwayTimeScoreTotal();
                    // read orderBet.homeTeamName
                    orderBetHomeTeamName = orderBet.getHomeTeamName();
                    // read orderBet.stakeFullName
                    oddsRowAndroidStringTitle = orderBet.getStakeFullName();
                    // read orderBet.eventDateTime
                    eventDateTime = orderBet.getEventDateTime();
                    // read orderBet.factorText
                    orderBetFactorText = orderBet.getFactorText();
                    // read orderBet.awayTeamScore
                    orderBetAwayTeamScore = orderBet.getAwayTeamScore();
                    // read orderBet.score
                    orderBetScore = orderBet.getScore();
                    // read orderBet.homeTimeScoreTotal
                    orderBetHomeTimeScoreTotal = orderBet.getHomeTimeScoreTotal();
                    // read orderBet.championshipName
                    orderBetChampionshipName = orderBet.getChampionshipName();
                    // read orderBet.awayTeamName
                    orderBetAwayTeamName = orderBet.getAwayTeamName();
                }
                // read getEventDateTime(orderBet.eventDateTime)
                eventDateTime = DateUtils.toDisplayDateTime(eventDateTime);
            }
            // 0x148 adds bit 0x40, so a field-342 notice refreshes the status text alone.
            if ((dirtyFlags & 0x148L) != 0) {

                if (orderBet != null) {
                    // read orderBet.statusText
                    orderBetStatusText = orderBet.getStatusText();
                }

                // getString is skipped for resource id 0, which a null bet leaves in place.
                if (orderBetStatusText != 0) {
                    statusRowAndroidStringOrderBetStatusText = getRoot().getContext().getString(orderBetStatusText);
                }
            }
            // 0x188 adds bit 0x80 for field 68; with a null bet the status passed on stays 0.
            if ((dirtyFlags & 0x188L) != 0) {

                if (orderBet != null) {
                    // read orderBet.chequeRedactStatus
                    orderBetChequeRedactStatus = orderBet.getChequeRedactStatus();
                }
            }
    }
    // Writes use the same masks as the reads above, so a view is set only from a value read in
    // this pass and is never blanked by an unread local.
    if ((dirtyFlags & 0x108L) != 0) {

        // Following the getter behind each local, the away team's name, score and score total go
        // to selectionText, stakeText and resultText; the home team's go to marketText, oddsText
        // and winText.
        TextViewBindingAdapter.setText(this.selectionText, orderBetAwayTeamName);
        TextViewBindingAdapter.setText(this.stakeText, orderBetAwayTeamScore);
        TextViewBindingAdapter.setText(this.resultText, orderBetAwayTimeScoreTotal);
        TextViewBindingAdapter.setText(this.marketText, orderBetHomeTeamName);
        TextViewBindingAdapter.setText(this.oddsText, orderBetHomeTeamScore);
        TextViewBindingAdapter.setText(this.winText, orderBetHomeTimeScoreTotal);
        TextViewBindingAdapter.setText(this.championshipText, orderBetChampionshipName);
        TextViewBindingAdapter.setText(this.eventDateText, eventDateTime);
        this.stakeRow.setSubtitle(oddsRowAndroidStringTitle);
        this.oddsRow.setSubtitle(orderBetFactorText);
        this.payoutRow.setSubtitle(orderBetScore);
    }
    // The titles come from string resources and never depend on the bet, so only a full refresh
    // (0x100) sets them.
    if ((dirtyFlags & 0x100L) != 0) {

        this.stakeRow.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.title_bet));
        this.oddsRow.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.title_odds));
        this.payoutRow.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.title_score_at_time));
        this.marketRow.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.title_status));
    }
    if ((dirtyFlags & 0x188L) != 0) {

        // The cheque status is passed to the StatusRowBinding as an int, not as text.
        this.statusRow.setStatus(orderBetChequeRedactStatus);
    }
    if ((dirtyFlags & 0x148L) != 0) {

        // marketRow's subtitle carries the status string; it is null when statusText was 0 or the
        // bet was null.
        this.marketRow.setSubtitle(statusRowAndroidStringOrderBetStatusText);
    }
    // Rows are flushed last, so they render the titles, subtitles and status just set on them
    // within this same pass.
    executeBindingsOn(this.stakeRow);
    executeBindingsOn(oddsRow);
    executeBindingsOn(this.marketRow);
    executeBindingsOn(this.payoutRow);
    executeBindingsOn(statusRow);
  }
}
