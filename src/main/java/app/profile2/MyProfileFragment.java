/*
 * Shows the user's profile as a list of editable fields and sends each tap to the matching editor:
 * a text dialog, date picker, gender choice, option list, city search, document attachment or code
 * verification. After the view is created it obtains MyProfileViewModel. Each user-data result
 * rebuilds the list and starts the country, city, document-type and bank loads that resource flags
 * turn on. Rows are addressed by numeric ids that match ProfileField flags, and edits write the
 * shown text into the adapter and the stored value into the view model. Option lists and city
 * search report back through the listener interfaces this class implements, and this fragment then
 * pops them from the back stack.
 */
package app.profile2;

import app.core.AppConfig;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentMyProfileBinding;
import app.city.CityAdapter;
import app.city.CitySearchFragment;
import dialog.ProfileFieldEditDialog;
import option.OptionAdapter;
import option.OptionListFragment;
import app.profile.ProfileOptionListener;
import app.profile2.ProfileFieldBuilder.ProfileField;
import app.session.AppState;
import app.util.DateUtils;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.myprofile.MyProfileViewModel;
import com.selvetia.totogaming.application.myprofile.attachdocument.AttachDocumentFragment;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import myprofile.verify.SendCodeVerificationFragment;

import java.util.Calendar;
import java.util.List;

public final class MyProfileFragment extends HiltBindingFragment<FragmentMyProfileBinding> implements ProfileItemListener, CityAdapter.OnCityClickListener, OptionAdapter.OptionClickListener, ProfileOptionListener {
    /**
     * Last date chosen in the birth-date picker, passed back to it as the preselected date; it is
     * null until a date is picked.
     */
    private Calendar birthDate;
    /**
     * Created in setupList on each user-data result; every row update goes through it, so row
     * updates must only run after the first result.
     */
    private ChampionshipAdapter adapter;
    private MyProfileViewModel viewModel;
    /**
     * Latest non-null profile from the view model; it supplies the country id for the city load
     * and the email-verified state that labels the email button.
     */
    private UserData userData;
    /**
     * Email field built by the view model; the email button opens it in an edit dialog.
     */
    private ProfileField editingItem;
    /**
     * Index of the last gender chosen, passed as the checked item of the gender dialog; it is -1
     * before any choice.
     */
    private int selectedGenderIndex = -1;

    /**
     * Scopes the view model to this fragment, registers its shared observers, starts the user-data
     * load and routes each result to onUserDataLoaded, which drives the rest of the screen.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MyProfileViewModel.class);
        observeViewModel(viewModel);
        viewModel.loadUserData();
        viewModel.getUserDataLiveData().observe(getViewLifecycleOwner(), this::onUserDataLoaded);
    }

    /**
     * Starts only the loads whose resource flags are on, then binds each result stream to the row
     * it fills. The city load needs the country id from userData, so it is skipped while userData
     * is null. All observers are tied to the view lifecycle owner.
     */
    private void observeProfileFields() {
        if (getResources().getBoolean(R.bool.my_profile_show_country_field))
            viewModel.loadUserCountry();
        if (getResources().getBoolean(R.bool.my_profile_show_city_field) && userData != null)
            viewModel.loadCities(userData.getCountryId());
        if (getResources().getBoolean(R.bool.my_profile_show_document_type))
            viewModel.loadDocumentTypes(false);
        if (getResources().getBoolean(R.bool.my_profile_show_account_holder) || getResources().getBoolean(R.bool.my_profile_show_account_number) || getResources().getBoolean(R.bool.my_profile_show_card_bank_no))
            viewModel.loadClientBankInfo();
        if (getResources().getBoolean(R.bool.my_profile_show_bank_name_field)) viewModel.loadBanks();

        viewModel.getSelectedCountry().observe(getViewLifecycleOwner(), this::showCountry);
        viewModel.getSelectedCity().observe(getViewLifecycleOwner(), this::showCity);
        viewModel.getSelectedDocumentType().observe(getViewLifecycleOwner(), this::showDocumentType);
        viewModel.getSelectedBank().observe(getViewLifecycleOwner(), this::showBank);
        viewModel.getBankInfoLiveData().observe(getViewLifecycleOwner(), this::showBankInfo);
        viewModel.getErrorCodeLiveData().observe(getViewLifecycleOwner(), this::updateAccountStatus);
    }

    /**
     * Null results are ignored. The order matters: setupList must create the adapter before
     * observeProfileFields, because the observers registered there write into adapter rows.
     */
    private void onUserDataLoaded(UserData data) {
        if (data != null) {
            userData = data;
            setupList();
            observeProfileFields();
            // Gender is a Boolean: true shows the female label and false the male one, while a
            // null gender leaves row 14 empty.
            adapter.updateNameById(14, data.getGender() != null ? getString(data.getGender() ? R.string.text_female : R.string.text_male) : null);
            viewModel.prepareChangeRequest();
            updateEmailAction();
        }
    }


    private void showCountry(Country country) {
        if (country != null) adapter.updateNameById(8, country.getName());
    }


    private void showCity(CityModel city) {
        if (city != null) adapter.updateNameById(9, city.getName());
    }

    private void showDocumentType(DocumentTypes documentTypes) {
        if (documentTypes != null)
            adapter.updateNameById(7, documentTypes.getName());
    }

    private void showBank(Bank bank) {
        if (bank != null) adapter.updateNameById(5, bank.getName());
    }

    /**
     * One bank-info result fills four rows: account holder (16), account number (22), card number
     * (15) and bank (5). Row 5 is also written by showBank, so whichever result arrives last is
     * shown.
     */
    private void showBankInfo(ClientBankInfo clientBankInfo) {
        if (clientBankInfo != null) {
            adapter.updateNameById(16, clientBankInfo.getAccountHolder());
            adapter.updateNameById(22, clientBankInfo.getAccountNumber());
            adapter.updateNameById(15, clientBankInfo.getCardNumber());
            adapter.updateNameById(5, clientBankInfo.getBank());
        }

    }

    // clears the value of the field the error code refers to
    private void updateAccountStatus(Integer errorCode) {
        // The code is compared as text: 2 clears row 18, 69 clears row 12 and 10 clears row 17,
        // and any other code changes nothing.
        if (errorCode != null) {
            if (errorCode.toString().equals("2")) {
                adapter.updateNameById(18, null);
            } else if (errorCode.toString().equals("69")) {
                adapter.updateNameById(12, null);
            } else if (errorCode.toString().equals("10")) {
                adapter.updateNameById(17, null);
            }
        }
    }


    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    /**
     * Minimum age falls back to 0 when no general config is loaded, and the earlier choice in
     * birthDate is preselected.
     */
    private void openBirthDatePicker() {
        hideKeyboardInView();
        GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();
        DialogHelper.showMaxDatePicker(
                /* context */            getContext(),
                /* style */              R.style.DarkDialogTheme_DatePicker,
                /* minAge */             generalConfig != null ? generalConfig.getMinAge() : 0,
                /* selectedDate */       birthDate,
                /* onDateSelected */     this::onBirthDateSelected
        );
    }

    /**
     * The list is stored in the AppState singleton before the city search screen opens on the
     * activity's manager. Nothing happens while the fragment has no activity.
     */
    private void openListPicker(List<? extends BaseData> data) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppState.getInstance().setBaseData(data);
            CitySearchFragment fragment = CitySearchFragment.newInstance();
            fragment.setOnCityClickListener(this);
            FragmentNavigator.showFragment(fragment, activity.getSupportFragmentManager(), R.id.content_holder_full, true);
        }
    }

    /**
     * Opens the option list on the parent fragment manager, and onOptionClick later pops it from
     * that same manager. Types used here are 2 for document types, 4 for banks, 0 for countries
     * and 1 for the field with flag 11.
     */
    private void openPicker(int optionType) {
        OptionListFragment fragment = OptionListFragment.newInstance(optionType);
        FragmentNavigator.showFragment(fragment, getParentFragmentManager(), R.id.content_holder_full, true);
        fragment.setOptionClickListener(this);
    }

    /**
     * Fields come from buildValidationFields, while the email field is built separately and kept
     * in editingItem for the email button. Item animations are off, so updates by id redraw rows
     * without animation.
     */
    private void setupList() {
        List<ProfileField> profileFields = viewModel.buildValidationFields();
        editingItem = viewModel.buildEmailField(userData, getResources());
        adapter = new ChampionshipAdapter(profileFields, this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setItemAnimator(null);
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical);
        // getDrawable can return null, and the divider then keeps its default drawable.
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        binding.recycler.addItemDecoration(divider);
    }

    private void openAttachDocument() {
        FragmentNavigator.showFragment(AttachDocumentFragment.newInstance(), getParentFragmentManager(), R.id.content_holder_full, true);

    }

    /**
     * Email verification opens with type 2 and mobile verification below with type 3, each
     * carrying the current field value.
     */
    private void openEmailVerification(String value) {
        FragmentNavigator.showFragment(SendCodeVerificationFragment.newInstance(2, value), getParentFragmentManager(), R.id.content_holder_full, true);
    }

    private void openMobileVerification(String value) {
        FragmentNavigator.showFragment(SendCodeVerificationFragment.newInstance(3, value), getParentFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * The same formatCalendar call produces both the text shown in row 6 and the stored value, so
     * the two match.
     */
    private void onBirthDateSelected(Calendar date) {
        this.birthDate = date;
        adapter.updateNameById(6, DateUtils.formatCalendar(date, false));
        viewModel.updateStringField(6, DateUtils.formatCalendar(date, false));
    }

    private void showGenderDialog() {
        Context context = getContext();
        if (context != null) {
            String[] genders = context.getResources().getStringArray(R.array.genders);
            DialogHelper.showSingleChoiceDialog(context, R.string.choose_gender, selectedGenderIndex, genders, (dialog, which) -> onGenderSelected(genders, dialog, which));
        }
    }


    /**
     * The bottom button acts as the email action. Its label reads change once userData reports a
     * verified email and shows the verify text otherwise, and pressing it does nothing while
     * editingItem is null.
     */
    private void updateEmailAction() {
        String text = (userData != null && userData.isEmailVerified()) ? getString(R.string.button_change) : getString(R.string.text_verity_email);
        binding.backButton.setText(text);
        binding.backButton.setVisibility(View.VISIBLE);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editingItem != null)
                    ProfileFieldEditDialog.newInstance(editingItem).show(getChildFragmentManager(), MyProfileFragment.this);
            }
        });
    }

    /**
     * Runs from onViewCreated, so binding already exists when the toolbar listener is set and the
     * view model starts loading.
     */
    private void setupListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setupViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Closes the keyboard, then hands off to the activity's back handling.
     */
    private void onNavigationClick(View ignored) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * which indexes the genders array from resources; the same label is shown and stored, and the
     * index preselects the next dialog.
     */
    private void onGenderSelected(String[] genders, DialogInterface dialog, int which) {
        adapter.updateNameById(14, genders[which]);
        selectedGenderIndex = which;
        viewModel.updateStringField(14, genders[which]);
    }


    // ===== Public Callbacks ===== //

    @Override
    public void onOptionChosen(ProfileField field) {
        // Only fields that still need action go on to verification: email (flag 18) opens email
        // verification and mobile (flag 17) opens mobile verification, while other flags are
        // ignored.
        if (field.isActionRequired()) {
            switch (field.getFlags()) {
                case 18:
                    openEmailVerification(field.getValue());
                    break;
                case 17:
                    openMobileVerification(field.getValue());
                    break;
            }
        }
    }

    @Override
    public void onProfileItemClick(ProfileField field) {
        // Taps on fields that need no action, such as a verified required email, do nothing.
        if (field.isActionRequired())
            switch (field.getFlags()) {
                case 12:
                    // Document field (flag 12): an empty value opens a text editor, and a filled
                    // value opens document attachment unless the document is already approved.
                    if (TextUtils.isEmpty(field.getValue())) {
                        ProfileFieldEditDialog.newInstance(field).show(getChildFragmentManager(), this);
                    } else {
                        if (!field.isDocumentApproved()) {
                            openAttachDocument();
                        }
                    }
                    break;
                case 7:
                    openPicker(2);
                    break;
                case 6:
                    openBirthDatePicker();
                    break;
                case 9:
                    // Each tap replaces the earlier observer, so each city list emission opens the
                    // picker once.
                    viewModel.getCityList().removeObservers(getViewLifecycleOwner());
                    viewModel.getCityList().observe(getViewLifecycleOwner(), this::openListPicker);
                    break;
                case 5:
                    openPicker(4);
                    break;
                case 14:
                    showGenderDialog();
                    break;
                case 8:
                    openPicker(0);
                    break;
                case 11:
                    openPicker(1);
                    break;
                // Account number, card number and account holder share the default text editor
                // with every unlisted flag.
                case 22:
                case 15:
                case 16:
                default:
                    ProfileFieldEditDialog.newInstance(field).show(getChildFragmentManager(), this);
                    break;
            }

    }

    @Override
    public void onOptionCleared(ProfileField field) {
        // Null is ignored. Each listed flag updates the row with the same id. Unlisted flags such
        // as 7, 8, 9, 11 or 14 skip the row update, but their value is still stored by the
        // updateStringField call below.
        if (field == null) {
            return;
        }
        switch (field.getFlags()) {
            case 1:
                adapter.updateNameById(1, field.getValue());
                break;
            case 2:
                adapter.updateNameById(2, field.getValue());
                break;
            case 3:
                adapter.updateNameById(3, field.getValue());
                break;
            case 4:
                adapter.updateNameById(4, field.getValue());
                break;
            case 5:
                adapter.updateNameById(5, field.getValue());
                break;
            case 6:
                adapter.updateNameById(6, field.getValue());
                break;
            case 10:
                adapter.updateNameById(10, field.getValue());
                break;
            case 12:
                adapter.updateNameById(12, field.getValue());
                break;
            case 13:
                adapter.updateNameById(13, field.getValue());
                break;
            case 15:
                adapter.updateNameById(15, field.getValue());
                break;
            case 16:
                adapter.updateNameById(16, field.getValue());
                break;
            case 17:
                adapter.updateNameById(17, field.getValue());
                break;
            case 18:
                adapter.updateNameById(18, field.getValue());
                break;
            case 19:
                adapter.updateNameById(19, field.getValue());
                break;
            case 20:
                adapter.updateNameById(20, field.getValue());
                break;
            case 22:
                adapter.updateNameById(22, field.getValue());
                break;
        }
        viewModel.updateStringField(field.getFlags(), field.getValue());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated here, before onViewCreated runs setupListeners, which depends on
        // it.
        binding = FragmentMyProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        // Drops the cached profile when the fragment itself is destroyed, not only its view.
        userData = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes this fragment to the view model's removeObservers when the view is destroyed,
        // pairing with observeViewModel in setupViewModel.
        viewModel.removeObservers(this);
    }

    @Override
    public void onOptionClick(BaseData data) {

        // Countries and document types are stored by id with updateIntField, while banks are
        // stored by name. The chooser is popped from the parent manager in every case, even when
        // the data matches none of the types.
        if (data instanceof Country) {
            adapter.updateNameById(8, data.getName());
            int code = data.getId();
            viewModel.updateIntField(8, code);

        }
        if (data instanceof Bank) {
            adapter.updateNameById(5, data.getName());
            viewModel.updateStringField(5, data.getName());
        }
        if (data instanceof DocumentTypes) {
            adapter.updateNameById(7, data.getName());
            int code = data.getId();
            viewModel.updateIntField(7, code);
        }
        FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
    }

    @Override
    public void onCityClicked(CityModel city) {
        // Cities are stored by their code. The search screen was opened on the activity's manager,
        // so it is popped from that manager.
        adapter.updateNameById(9, city.getName());
        viewModel.updateIntField(9, city.getCode());
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentNavigator.popBackStackIfAny(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }
}
