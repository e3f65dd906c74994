/*
 * Fills six included text_result rows with a label and five integer values (state, away score,
 * home score, period, minute), turning each integer into text with String.valueOf. Each setter
 * records its own dirty bit from 0x2 to 0x40, and invalidateAll records 0x80. executeBindings
 * tests the captured flags against a per-row mask made of that bit plus 0x80, and sets text only
 * on rows whose input changed. After setting its own rows it runs each included binding's pending
 * pass through executeBindingsOn; hasPendingBindings and invalidateAll likewise reach every
 * included row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class ResultRowsBinding extends MatchStatsBinding {

  private static final IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;

  static {
    // Declares seven binding slots: root layout 0 includes six text_result layouts in slots 1 to
    // 6, which the constructor's cast list reads back from these slots.
    includes = new IncludedLayouts(7);
    includes
        .setIncludes(0, new String[]{"text_result", "text_result", "text_result", "text_result", "text_result",
            "text_result"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.text_result,
            R.layout.text_result, R.layout.text_result, R.layout.text_result,
            R.layout.text_result, R.layout.text_result});
    viewsWithIds = null;
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public ResultRowsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also pending when any included row still has work of its own, even if this binding's flags
    // are clear.
    if (secondStat.hasPendingBindings()) {
      return true;
    }
    if (sixthStat.hasPendingBindings()) {
      return true;
    }
    if (firstStat.hasPendingBindings()) {
      return true;
    }
    if (fourthStat.hasPendingBindings()) {
      return true;
    }
    if (thirdStat.hasPendingBindings()) {
      return true;
    }
    if (fifthStat.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 lies inside every mask tested in executeBindings(), so the first pass sets all six texts.
      mDirtyFlags = 0x80L;
    }
    secondStat.invalidateAll();
    sixthStat.invalidateAll();
    firstStat.invalidateAll();
    fourthStat.invalidateAll();
    thirdStat.invalidateAll();
    fifthStat.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only local field 0 is routed; any other id returns false.
        return onChangeResultValue((TextValueBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeResultValue(TextValueBinding ResultValue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each accepted id is the same one the matching setter passes to notifyPropertyChanged, and
    // unknown ids return false. The Integer values are unboxed into the int setters, so a null
    // value throws NullPointerException.
    if (175 == variableId) {
      setState((Integer) variable);
    } else if (250 == variableId) {
      setAwayScore((Integer) variable);
    } else if (246 == variableId) {
      setHomeScore((Integer) variable);
    } else if (405 == variableId) {
      setPeriod((Integer) variable);
    } else if (99 == variableId) {
      setMinute((Integer) variable);
    } else if (127 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter writes the superclass field its bit is read back from in executeBindings(). For example,
   * setState stores into state, and executeBindings() shows that under bit 0x2 in fourthStat. Changing a field
   * or a bit means changing both places.
   */
  @Override
  public void setState(int state) {
    this.state = state;
    synchronized (this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(175);
    super.requestRebind();
  }

  @Override
  public void setAwayScore(int awayScore) {
    this.awayScore = awayScore;
    synchronized (this) {
      mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(250);
    super.requestRebind();
  }

  @Override
  public void setHomeScore(int homeScore) {
    this.homeScore = homeScore;
    synchronized (this) {
      mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(246);
    super.requestRebind();
  }

  @Override
  public void setPeriod(int period) {
    this.period = period;
    synchronized (this) {
      mDirtyFlags |= 0x10;
    }
    notifyPropertyChanged(405);
    super.requestRebind();
  }

  @Override
  public void setMinute(int minute) {
    this.minute = minute;
    synchronized (this) {
      mDirtyFlags |= 0x20;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized (this) {
      mDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    int state = this.state;
    int awayScore = this.awayScore;
    int homeScore = this.homeScore;
    int period = this.period;
    int minute = this.minute;
    String label = this.label;

    String fourthText = null;
    // Each mask is one setter bit plus 0x80. After setHomeScore(3), only 0x8 is set, so only the
    // 0x88 test passes: secondText becomes "3" and only secondStat gets new text.
    if ((dirtyFlags & 0x82L) != 0) {
      fourthText = String.valueOf(state);
    }
    String fifthText = null;
    if ((dirtyFlags & 0x84L) != 0) {
      fifthText = String.valueOf(awayScore);
    }
    String secondText = null;
    if ((dirtyFlags & 0x88L) != 0) {
      secondText = String.valueOf(homeScore);
    }
    String sixthText = null;
    if ((dirtyFlags & 0x90L) != 0) {
      sixthText = String.valueOf(period);
    }
    String firstText = null;
    if ((dirtyFlags & 0xa0L) != 0) {
      firstText = String.valueOf(minute);
    }

    if ((dirtyFlags & 0xa0L) != 0) {
      this.firstStat.setText(firstText);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      this.secondStat.setText(secondText);
    }
    // The label string goes to thirdStat as is under 0xc0, with no conversion, so a null label
    // reaches it unchanged.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.thirdStat.setText(label);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      this.fourthStat.setText(fourthText);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      this.fifthStat.setText(fifthText);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      this.sixthStat.setText(sixthText);
    }
    // Lets each included row run its own pending work in this same pass, after the new texts have
    // been handed to it.
    executeBindingsOn(secondStat);
    executeBindingsOn(sixthStat);
    executeBindingsOn(this.firstStat);
    executeBindingsOn(fourthStat);
    executeBindingsOn(thirdStat);
    executeBindingsOn(fifthStat);
  }

  private ResultRowsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Local field count 1 matches the single case handled in onFieldChange.
    super(bindingComponent, root, 1
        , (TextValueBinding) bindings[3]
        , (TextValueBinding) bindings[1]
        , (TextValueBinding) bindings[5]
        , (TextValueBinding) bindings[4]
        , (TextValueBinding) bindings[6]
        , (LinearLayout) bindings[0]
        , (TextValueBinding) bindings[2]
    );
    // Registers each included row as contained, so this parent binding drives its pending passes.
    setContainedBinding(firstStat);
    setContainedBinding(secondStat);
    setContainedBinding(thirdStat);
    setContainedBinding(fourthStat);
    setContainedBinding(fifthStat);
    statsContainer.setTag(null);
    setContainedBinding(sixthStat);
    setRootTag(root);
    invalidateAll();
  }

}
