/*
 * Static helpers that each push one value onto a given view type, mostly by forwarding to the
 * widget's own setter. A few add logic: null-safe visibility, showing or hiding by a type code,
 * choosing bet-slip status text from a stake's flags, adjusting margins, and loading images with
 * Glide.
 */
package app.adapter;

import app.core.AppConfig;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.Jambobet.sport.R;
import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.fifaworldcup.group.widget.WorldCupStakeView;
import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.HighlightTextView;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.util.SportIconMapper;
import app.util.NumberFormatter;

import app.data.OutcomeItem;

public final class ViewBindings {

    public static void setHighlightedSearch(HighlightTextView textView, String query) {
        textView.setSearchedText(query);
    }

    public static void setVisible(View view, Boolean visible) {
        // A null Boolean counts as false, so the view becomes GONE.
        boolean view_visibility = visible != null && visible;
        view.setVisibility((view_visibility ? View.VISIBLE : View.GONE));
    }

    // Type 1 is shown while visible is set, type 2 while it is not.
    public static void setVisibleForType(View view, int currentType, boolean visible) {
        // Any type other than 1 or 2, for example 3, is always GONE.
        boolean view_visibility = ((visible && currentType == 1)
                || (!visible && currentType == 2));
        view.setVisibility(view_visibility ? View.VISIBLE : View.GONE);
    }

    public static void setStakeFactor(StakeView view, double factor) {
        view.setFactor(factor);
    }

    public static void setWorldCupStakeData(WorldCupStakeView view, OutcomeItem outcomeItem) {
        view.setStakeData(outcomeItem);
    }

    public static void setWorldCupEnabled(WorldCupStakeView view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setWorldCupSelected(WorldCupStakeView view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setWinPercentage(WorldCupStakeView view, int percentage) {
        view.setWinPercentage(percentage);
    }

    public static void setWorldCupActive(WorldCupStakeView view, boolean active) {
        view.setContainerVisible(active);
    }

    public static void bindChequeStatusText(TextView statusView, ChequeRedactStakeItem stake) {
        // Hidden only when the stake is active for replacement and has no pairing error. The text
        // below is set in every case, even when the view is hidden.
        if (stake.isActiveForReplace() && !stake.isPairingError()) {
            statusView.setVisibility(View.GONE);
        } else {
            statusView.setVisibility(View.VISIBLE);
        }

        // Text precedence: a non-replaceable factor comes before a pairing error, and the factor
        // message is the fallback.
        if (!stake.isReplaceableFactor()) {
            statusView.setText(R.string.text_match_inactive);
        } else if (stake.isPairingError()) {
            // Error types 1, 2 and 3 each pick a translated key through AppConfig. Any other type
            // falls back to the generic pairing-error string resource.
            switch (stake.getStakeErrorType()) {
                case 1:
                    statusView.setText(AppConfig.getInstance().translate("COUPON_PANEL_CANT_TYPE_EXPRESS_BET"));
                    break;
                case 2:
                    statusView.setText(AppConfig.getInstance().translate("COUPON_PANEL_CANT_TYPE_ORDINAR_BET"));
                    break;
                case 3:
                    statusView.setText(AppConfig.getInstance().translate("COUPON_PANEL_CANT_TYPE_SISTEM_BET"));
                    break;
                default:
                    statusView.setText(R.string.bet_slip_pairing_error);
            }
        } else {
            // Fills the string resource's placeholder with the stake's initial factor.
            statusView.setText(statusView.getContext().getString(
                    R.string.text_factor_is_bigger,
                    stake.getInitialFactor()
            ));
        }
    }

    public static void bindStakeStatusText(TextView statusView,
                                           Stake stake,
                                           Match match,
                                           boolean hideResult) {
        // Without a match, neither visibility nor text is touched.
        if (match == null) return;

        // hideResult forces GONE whatever the errors are, but the text is still updated below.
        if (hideResult) {
            statusView.setVisibility(View.GONE);
        } else {
            // Any one of the four conditions shows the view. For example, an active bet and an
            // active stake with a tournament error is still VISIBLE.
            final boolean errorVisibility = match.isTournamentError()
                    || stake.isPairingError()
                    || !match.isBetActive()
                    || !stake.isActive();
            statusView.setVisibility(errorVisibility ? View.VISIBLE : View.GONE);
        }
        // A pairing error comes before a tournament error. If neither is present, the inactive
        // text is used, which covers an inactive match or stake.
        if (stake.isPairingError()) {
            switch (stake.getStakeErrorType()) {
                case 1:
                    statusView.setText(AppConfig.getInstance().translate("COUPON_PANEL_CANT_TYPE_EXPRESS_BET"));
                    break;
                case 2:
                    statusView.setText(AppConfig.getInstance().translate("COUPON_PANEL_CANT_TYPE_ORDINAR_BET"));
                    break;
                case 3:
                    statusView.setText(AppConfig.getInstance().translate("COUPON_PANEL_CANT_TYPE_SISTEM_BET"));
                    break;
                default:
                    statusView.setText(R.string.bet_slip_pairing_error);
            }
        } else if (match.isTournamentError()) {
            statusView.setText(R.string.text_match_not_eligible);
        } else {
            statusView.setText(R.string.text_match_inactive);
        }
    }

    public static void setCalendarSelected(View view, Match match) {
        // Selected only when a match exists and reports itself added to the calendar, checked with
        // the view's context.
        view.setSelected(match != null && match.isAddedToCalendar(view.getContext()));
    }

    public static void setStakeArgumentName(StakeView view, String argument) {
        view.setArgumentName(argument);
    }

    public static void setStakeOddSelected(StakeView view, boolean selected) {
        view.setOddSelected(selected);
    }

    public static void setStakeShowVs(StakeView view, boolean showVs) {
        view.setShowVs(showVs);
    }

    public static void setStakeAmount(StakeView view, double amount) {
        // Forwards to updateFactor, while setStakeFactor above uses setFactor.
        view.updateFactor(amount);
    }

    public static void setStakeValue(StakeText view, double value) {
        view.updateFactor(value);
    }

    public static void setStakeTextFactor(StakeText view, double factor) {
        view.setFactor(factor);
    }

    public static void setChequeRedactStatus(TextView view, int status) {
        // Statuses 0 and 3 set only the default text, while 1 and 2 also set a color. Any other
        // value changes nothing, so the text and color stay as they were last set.
        switch (status) {
            case 0:
            case 3:
                view.setText(R.string.text_cheque_redact_default);
                break;
            case 1:
                view.setText(R.string.text_cheque_redact_added);
                view.setTextColor(view.getResources().getColor(R.color.increasing_odd_text_bg_color));
                break;
            case 2:
                view.setText(R.string.text_cheque_redact_removed);
                view.setTextColor(view.getResources().getColor(R.color.decreasing_odd_text_bg_color));
                break;
        }
    }

    public static void bindUserBalance(BalanceView balanceLayout, UserData userData, int balanceId) {
        // A missing user or missing balance details hides the whole balance view instead of
        // showing it empty.
        if (userData == null || userData.getUserBalanceDetails() == null) {
            balanceLayout.setVisibility(View.GONE);
        } else {
            balanceLayout.setVisibility(View.VISIBLE);
            balanceLayout.setBalance(userData.getUserBalanceDetails(), balanceId);
        }
    }

    public static void setAllowedChars(CustomTextInputLayout til, int allowChars) {
        til.setAllowChars(allowChars);
    }

    public static void setErrorMessage(CustomTextInputLayout til, String error) {
        til.setError(error);
    }

    public static void setErrorTextRes(CustomTextInputLayout til, int error) {
        til.setErrorText(error);
    }

    public static void setHintRes(CustomTextInputLayout til, int hint) {
        til.setHint(hint);
    }

    public static void setTextColorState(TextView view, int color, boolean resourceId) {
        // The flag says whether color is a color resource id, resolved through the context, or an
        // already resolved color int.
        if (resourceId) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), color));
        } else {
            view.setTextColor(color);
        }
    }

    public static void loadIconImage(ImageView imageView, int fromId) {
        // Glide.with(View) ties the request to the lifecycle of the view's host. The URL is built
        // by SportIconMapper.buildFlagUrl from the id.
        Glide.with(imageView)
                .load(SportIconMapper.buildFlagUrl(fromId))
                .into(imageView);
    }

    public static void loadImageResource(ImageView imageView, int countryId) {
        // Glide loads the Integer as a drawable resource id.
        Glide.with(imageView.getContext())
                .load(countryId)
                .into(imageView);
    }

    public static void setIconResource(ImageView imageView, int country) {
        // The int is first mapped through SportIconMapper.getAltCountryFlag to the resource that
        // is set on the view.
        imageView.setImageResource(SportIconMapper.getAltCountryFlag(country));
    }

    public static void setImageResourceId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setImageDrawableValue(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void setNavigationIconDrawable(Toolbar toolbar, Drawable drawable) {
        toolbar.setNavigationIcon(drawable);
    }

    public static void setToolbarTitle(Toolbar toolbar, String toolbarTitle) {
        // A null title leaves the toolbar's current title.
        if (toolbarTitle != null) toolbar.setTitle(toolbarTitle);
    }

    public static void setHtmlText(TextView textView, String text) {
        // A null string leaves the current text. Otherwise the HTML is parsed in compact mode,
        // where block elements are separated by single line breaks.
        if (text == null) return;
        textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    public static void setSelectedState(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    /**
     * Replaces all four margins: left, top and right become 0, and bottom becomes the dp value
     * converted by NumberFormatter.dpToPx. The cast throws ClassCastException if the layout params
     * are not MarginLayoutParams.
     */
    public static void setBottomMargin(CardView cardView, int margin) {
        ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(0, 0, 0, NumberFormatter.dpToPx(margin));
        // The params were changed in place, so requestLayout is needed for the new margin to take
        // effect.
        cardView.requestLayout();
    }

    public static void setInputText(CustomTextInputLayout textInputLayout, CharSequence text) {
        textInputLayout.setText(text);
    }

    public static void setTeamName(HighlightTextView textView, String name) {
        textView.setTeamName(name);
    }
}
