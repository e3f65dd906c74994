/*
 * Screen showing one notification whose id, title, text and date travel in the fragment arguments
 * set by newInstance. After inflation, onViewCreated attaches a view model and then copies the
 * arguments into the layout and a user header. onDestroy clears the arguments once the fragment is
 * being removed.
 */
package app.notification;

import app.base.ui.BaseActivityFragment;
import app.binding.NotificationDetailsBinding;
import app.binding.UserHeaderBinding;
import app.core.AppConfig;
import app.util.DateUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.notification.details.NotificationDetailsViewModel;

public final class NotificationDetailsFragment extends BaseActivityFragment<NotificationDetailsBinding> {

    // Constructors

    public static NotificationDetailsFragment newInstance(final int id, final String title, final String text, final String date) {
        // The keys written here must match the ones bindNotification reads; the text goes under
        // "description".
        final Bundle args = new Bundle(4);
        args.putInt("id", id);
        args.putString("description", text);
        args.putString("date", date);
        args.putString("title", title);

        final NotificationDetailsFragment fragment = new NotificationDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    // Overridden

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The superclass result is discarded; the view comes from the binding inflated next, which
        // bindNotification later reads through this.binding.
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = NotificationDetailsBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The argument bundle is emptied before the superclass call only when the fragment is
        // removed for good: a recreated fragment (configuration change) reads the same bundle.
        final Bundle bundle = getArguments();
        if (bundle != null && isRemoving()) {
            bundle.clear();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViewModel();
        this.bindNotification();
    }

    // Private

    private void bindNotification() {
        final UserHeaderBinding header = this.binding.includedUser;

        // The header title shows the currency code whether or not arguments exist.
        header.titleText.setText(AppConfig.getCurrencyCode());

        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments the header gets no click handler and no user, and the detail
            // fields stay as inflated.
            header.avatar.setOnClickListener(this::onBackClicked);
            header.setUser(AppConfig.getInstance().getUserData());

            final String title = bundle.getString("title");
            // An empty or missing title falls back to the notifications string in the header,
            // while statusText below gets the raw title, possibly null.
            header.statusText.setText(TextUtils.isEmpty(title) ? this.getString(com.Jambobet.sport.R.string.text_notifications) : title);

            this.binding.emailText.setText(bundle.getString("description"));
            // The numeric id is shown as text; a missing key reads as 0.
            this.binding.phoneText.setText(String.valueOf(bundle.getInt("id")));
            // A missing date is passed on as an empty string rather than null.
            this.binding.nameText.setText(DateUtils.toDisplayDateTime(bundle.getString("date", "")));
            this.binding.statusText.setText(title);
        }
    }

    private void onBackClicked(final View view) {
        // The avatar acts as a back button and hands the press to the activity.
        this.requireActivity().onBackPressed();
    }

    private void initViewModel() {
        super.observeViewModel(new ViewModelProvider(this).get(NotificationDetailsViewModel.class));
    }

}
