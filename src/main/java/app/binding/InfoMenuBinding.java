/*
 * Binds an information menu: a scroll view root holding fifteen cards and a toolbar. One click
 * listener, set through setClickListener or variable id 217, is attached to every card. On a full
 * rebind, cards two to fifteen are shown or hidden depending on whether a string resource is
 * blank. Two dirty bits drive executeBindings: 0x1 marks a new listener and 0x2 a full
 * invalidation. The constructor ends with invalidateAll, so the first bind runs both steps.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.StringUtils;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public class InfoMenuBinding extends InformationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the toolbar is mapped by id, to slot 16; mapBindings fills the card slots 1 to 15 from
    // the layout itself.
    sViewsWithIds.put(R.id.toolbar, 16);
  }
  private long dirtyFlags = -1L;
  // views
  private final ScrollView rootScrollView;

  public InfoMenuBinding(DataBindingComponent bindingComponent, View root) {
    // 17 slots: the root in 0, the fifteen cards in 1 to 15 and the toolbar in 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private InfoMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 15 is passed first and
    // slot 1 fifteenth. Changing either list's order attaches views to the wrong card fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (MaterialToolbar) bindings[16]
        );
    // Each card's tag and the root's tag are cleared after the superclass has stored the views.
    this.cardOne.setTag(null);
    this.cardTwo.setTag(null);
    this.cardThree.setTag(null);
    this.cardFour.setTag(null);
    this.cardFive.setTag(null);
    this.cardSix.setTag(null);
    this.cardSeven.setTag(null);
    this.cardEight.setTag(null);
    this.cardNine.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.cardTen.setTag(null);
    this.cardEleven.setTag(null);
    this.cardTwelve.setTag(null);
    this.cardThirteen.setTag(null);
    this.cardFourteen.setTag(null);
    this.cardFifteen.setTag(null);
    setRootTag(root);
    // Runs last, so the first bind is requested only after every field is assigned.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone triggers both steps of executeBindings, because the listener step tests the
      // mask 0x3.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id stores nothing and returns false.
    if (217 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock. A setClickListener arriving during this bind
    // therefore sets 0x1 again and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The listener is read once, so all fifteen cards get the same instance. If it is null, the
    // cards are left with no click listener.
    android.view.View.OnClickListener clickListenerLocal = mClickListener;
    // Example: after setClickListener alone the flags are 0x1, so this block runs and the
    // visibility block is skipped. After invalidateAll they are 0x2, and both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {
      this.cardOne.setOnClickListener(clickListenerLocal);
      this.cardTwo.setOnClickListener(clickListenerLocal);
      this.cardThree.setOnClickListener(clickListenerLocal);
      this.cardFour.setOnClickListener(clickListenerLocal);
      this.cardFive.setOnClickListener(clickListenerLocal);
      this.cardSix.setOnClickListener(clickListenerLocal);
      this.cardSeven.setOnClickListener(clickListenerLocal);
      this.cardEight.setOnClickListener(clickListenerLocal);
      this.cardNine.setOnClickListener(clickListenerLocal);
      this.cardTen.setOnClickListener(clickListenerLocal);
      this.cardEleven.setOnClickListener(clickListenerLocal);
      this.cardTwelve.setOnClickListener(clickListenerLocal);
      this.cardThirteen.setOnClickListener(clickListenerLocal);
      this.cardFourteen.setOnClickListener(clickListenerLocal);
      this.cardFifteen.setOnClickListener(clickListenerLocal);
    }
    // on a full rebind, each card is shown only when its configured text is not blank
    if ((dirtyFlags & 0x2L) != 0) {
      {
        // Each string is reread from the card's resources on every full rebind. cardOne has no
        // such check and keeps the visibility it already has.
        final String aboutUsUrl = cardTwo.getResources().getString(R.string.about_us_url);
        final boolean aboutUsUrlBlank = StringUtils.isBlank(aboutUsUrl);
        ViewBindings.setVisible(cardTwo, !aboutUsUrlBlank);
      }
      {
        final String accountRules = cardThree.getResources().getString(R.string.account_rules);
        final boolean accountRulesBlank = StringUtils.isBlank(accountRules);
        ViewBindings.setVisible(cardThree, !accountRulesBlank);
      }
      {
        final String bettingSchool = cardFour.getResources().getString(R.string.betting_school);
        final boolean bettingSchoolBlank = StringUtils.isBlank(bettingSchool);
        ViewBindings.setVisible(cardFour, !bettingSchoolBlank);
      }
      {
        final String bettingShops = cardFive.getResources().getString(R.string.betting_shops);
        final boolean bettingShopsBlank = StringUtils.isBlank(bettingShops);
        ViewBindings.setVisible(cardFive, !bettingShopsBlank);
      }
      {
        final String contacts = cardSix.getResources().getString(R.string.contacts);
        final boolean contactsBlank = StringUtils.isBlank(contacts);
        ViewBindings.setVisible(cardSix, !contactsBlank);
      }
      {
        final String faqUrl = cardSeven.getResources().getString(R.string.faq_url);
        final boolean faqUrlBlank = StringUtils.isBlank(faqUrl);
        ViewBindings.setVisible(cardSeven, !faqUrlBlank);
      }
      {
        final String respGamingUrl = cardEight.getResources().getString(R.string.resp_gaming_url);
        final boolean respGamingUrlBlank = StringUtils.isBlank(respGamingUrl);
        ViewBindings.setVisible(cardEight, !respGamingUrlBlank);
      }
      {
        final String license = cardNine.getResources().getString(R.string.license);
        final boolean licenseBlank = StringUtils.isBlank(license);
        ViewBindings.setVisible(cardNine, !licenseBlank);
      }
      {
        final String personalInfoUrl = cardTen.getResources().getString(R.string.personal_info_url);
        final boolean personalInfoUrlBlank = StringUtils.isBlank(personalInfoUrl);
        ViewBindings.setVisible(cardTen, !personalInfoUrlBlank);
      }
      {
        final String privacyPolicyUrl = cardEleven.getResources().getString(R.string.privacy_policy_url);
        final boolean privacyPolicyUrlBlank = StringUtils.isBlank(privacyPolicyUrl);
        ViewBindings.setVisible(cardEleven, !privacyPolicyUrlBlank);
      }
      {
        final String promotions = cardTwelve.getResources().getString(R.string.promotions);
        final boolean promotionsBlank = StringUtils.isBlank(promotions);
        ViewBindings.setVisible(cardTwelve, !promotionsBlank);
      }
      {
        final String sportRegulationUrl = cardThirteen.getResources().getString(R.string.sport_regulation_url);
        final boolean sportRegulationUrlBlank = StringUtils.isBlank(sportRegulationUrl);
        ViewBindings.setVisible(cardThirteen, !sportRegulationUrlBlank);
      }
      {
        final String sportBettingRules = cardFourteen.getResources().getString(R.string.sport_betting_rules);
        final boolean sportBettingRulesBlank = StringUtils.isBlank(sportBettingRules);
        ViewBindings.setVisible(cardFourteen, !sportBettingRulesBlank);
      }
      {
        final String termsConditionsUrl = cardFifteen.getResources().getString(R.string.terms_conditions_url);
        final boolean termsConditionsUrlBlank = StringUtils.isBlank(termsConditionsUrl);
        ViewBindings.setVisible(cardFifteen, !termsConditionsUrlBlank);
      }
    }
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    // The field is written before the flag is set under the lock, so a bind that picks up bit 0x1
    // also reads the new listener.
    this.mClickListener = ClickListener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers under the same id, 217, that setVariable accepts.
    notifyPropertyChanged(217);
    // Requests a rebind, so executeBindings attaches the listener without waiting for
    // invalidateAll.
    super.requestRebind();
  }
}
