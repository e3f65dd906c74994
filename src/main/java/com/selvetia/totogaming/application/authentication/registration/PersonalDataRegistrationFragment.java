/*
 * Collects the personal details on the first registration page and writes them into
 * RegistrationViewModel. That view model is scoped to the host activity, so the other registration
 * screens share it. Resource flags decide which fields are shown, validated and sent. Option
 * fields open an OptionListFragment in the login container, and the pick comes back through
 * onOptionClick, which updates the field and the view model and then pops the list. On submit, the
 * isToto build sends the details and waits for onRegistrationError to either show the joined error
 * messages or open RegistrationFragment. Other builds open RegistrationFragment at once.
 * isLayoutFilled and onLayoutInactive override base-class hooks for the watched fields.
 */
package com.selvetia.totogaming.application.authentication.registration;

import app.core.AppConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import option.OptionAdapter;
import option.OptionListFragment;

import app.util.ApiResponse;
import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.InputValidator;
import app.util.NetworkState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.binding.RegistrationFragmentBinding;

/**
 * The code reads and writes the bound layouts as follows: phoneLayout first name, cityLayout last
 * name, countryLayout document number, nameLayout birth date, birthDateLayout gender,
 * surnameLayout country, confirmPasswordLayout city, currencyLayout currency, promoCodeLayout
 * document type, passwordLayout bank, addressLayout second last name, emailLayout address,
 * referralLayout zip code.
 */
public final class PersonalDataRegistrationFragment extends HiltBindingDialogFragment<RegistrationFragmentBinding> implements OptionAdapter.OptionClickListener {
  /**
   * Null until a date is picked, and null again after onDestroy. It is handed to the picker so the
   * picker reopens on the last pick.
   */
  private Calendar birthDate;

  /**
   * Set in onAttach, so it is ready before any view callback uses it.
   */
  private RegistrationViewModel registrationViewModel;

  /**
   * Raw index of the last gender chosen in the dialog, or -1 before any choice. It is passed back
   * to the dialog as its checked item.
   */
  private int genderIndex = -1;

  /**
   * Takes no arguments, because all form state lives in the activity-scoped view model and the
   * views.
   */
  public static PersonalDataRegistrationFragment newInstance() {
    return new PersonalDataRegistrationFragment();
  }

  private void showDatePicker() {
    hideKeyboardInView();
    GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
    // A missing general config means no minimum age is applied to the picker.
    int minAge = config != null ? config.getMinAge() : 0;
    DialogHelper.showMaxDatePicker(getContext(), R.style.DarkDialogTheme_DatePicker, minAge, birthDate, this::onBirthDateSelected);
  }

  // Option list type: 0 country, 1 currency, 2 document type, 3 city, 4 bank
  private void openRegistrationStep(int step) {
    // Hides the keyboard first so it does not stay over the option list.
    hideKeyboardInView();
    // Cities are reloaded for the current country before any option list opens, so the city list
    // is ready when step 3 is shown. An id of 0 or less means no country is selected yet.
    if (registrationViewModel.getCountryId() > 0) {
      registrationViewModel.loadCities(registrationViewModel.getCountryId());
    }
    // The step number alone selects which list the fragment shows.
    OptionListFragment optionListFragment = OptionListFragment.newInstance(step);
    FragmentNavigator.showFragment(optionListFragment, getParentFragmentManager(), R.id.container_login, true);
    // The click listener is set after the fragment is handed to the navigator. onOptionClick then
    // pops this list off the back stack.
    optionListFragment.setOptionClickListener(this);
  }

  /**
   * Both isLayoutFilled and validatePassport use this check, so the field's filled state and its
   * error text follow one rule. For example, outside Armenia "AB123" passes with five characters
   * and "AB12" fails with four.
   */
  private boolean isValidDocumentNumber(String documentNumber) {
    // Armenian rules depend on the chosen document type. Type 3 uses the national ID check. Type 1
    // and every other type, including none chosen, use the passport check.
    if (registrationViewModel.isArmenia()) {
      if (registrationViewModel.getRegistrationInfo().getDocumentType() == 1) {
        return InputValidator.isPassportValid(documentNumber);
      } else if (registrationViewModel.getRegistrationInfo().getDocumentType() == 3) {
        return InputValidator.isNationalIdValid(documentNumber);
      } else {
        return InputValidator.isPassportValid(documentNumber);
      }
    } else {
      // Outside Armenia, any document number of five or more characters is accepted. Empty or
      // shorter text fails.
      return !(documentNumber.length() < 5 || TextUtils.isEmpty(documentNumber));
    }
  }

  /**
   * An error is cleared only when the field itself passes isLayoutFilled. Passing isInvalid false
   * for a field that still fails leaves any existing error in place.
   */
  private void setFieldError(CustomTextInputLayout field, @StringRes int errorResId, boolean isInvalid) {
    if (isInvalid) {
      field.setError(getString(errorResId));
    } else if (isLayoutFilled(field)) {
      field.setError(null);
    }
  }

  /**
   * The error always goes to countryLayout, the document number field. Only the message resource
   * changes with the country and document type.
   */
  private void setPassportError(boolean isValid, @StringRes int id) {
    setFieldError(binding.countryLayout, id, !isValid);
  }

  private void observeRegistrationErrors() {
    observeViewModel(registrationViewModel);
    // Observed with the view lifecycle owner, so the observer is removed when the view is
    // destroyed and added again when the view is recreated.
    registrationViewModel.getRegistrationError().observe(getViewLifecycleOwner(), this::onRegistrationError);
  }

  private void setupSubmitButton() {
    setGuardedClick(binding.registerButton, this::onSubmitClick);
  }

  /**
   * An empty document field is skipped, so no error is shown for it here. Whether it is required
   * is left to the required-field setup.
   */
  private void validatePassport() {
    if (binding.countryLayout.getText().length() == 0) {
      return;
    }

    // The message must follow the same country and type branches as isValidDocumentNumber, so that
    // the error text matches the rule that failed.
    boolean isValid = isValidDocumentNumber(binding.countryLayout.getText());

    if (registrationViewModel.isArmenia()) {
      if (registrationViewModel.getRegistrationInfo().getDocumentType() == 1) {
        setPassportError(isValid, R.string.registration_armenian_passport_error);
      } else if (registrationViewModel.getRegistrationInfo()
          .getDocumentType() == 3) {
        setPassportError(isValid, R.string.registration_armenian_id_card_error);
      } else {
        setPassportError(isValid, R.string.registration_armenian_passport_error);
      }
    } else {
      setPassportError(isValid, R.string.error_passport_id);
    }
  }

  private void showGenderDialog() {
    hideKeyboardInView();
    Context context = getContext();
    // A null context means the fragment is detached, so no dialog is shown and the tap is ignored.
    if (context == null) return;
    // The array order fixes what each index means: onGenderSelected maps index 0 to the male code
    // and index 1 to the female code.
    String[] genders = context.getResources().getStringArray(R.array.genders);
    DialogHelper.showSingleChoiceDialog(
        context,
        R.string.choose_gender,
        genderIndex,
        genders,
        (dialog, which) -> onGenderSelected(genders, dialog, which)
    );
  }

  private void setupClickListeners() {
    // nameLayout is the birth date field. Both the layout and its inner edit text open the picker,
    // whichever of the two receives the tap.
    binding.nameLayout.setOnClickListener(this::onBirthDateFieldClick);
    binding.nameLayout.getEditText().setOnClickListener(this::onBirthDateEditClick);
  }

  /**
   * This screen reacts to the outcome in onRegistrationError, which observes getRegistrationError.
   */
  private void submitRegistration(String firstName, String lastName, String passport) {
    registrationViewModel.submitPassportDetails(firstName, lastName, passport);
  }

  /**
   * The optional fields are pushed to the view model only when their flags are on, and this
   * happens before updateName and the submit or navigation step. A later screen or request
   * therefore sees the values entered here.
   */
  private void onSubmitClick(View v) {
    hideKeyboardInView();
    // All three values are trimmed, so leading and trailing spaces never reach the view model. The
    // document number comes from countryLayout.
    String firstName = binding.phoneLayout.getEditText().getTextString().trim();
    String lastName = binding.cityLayout.getEditText().getTextString().trim();
    String passport = binding.countryLayout.getEditText().getTextString().trim();

    if (getResources().getBoolean(R.bool.registration_show_second_last_name)) {
      String secondLastName = binding.addressLayout.getEditText().getTextString().trim();
      registrationViewModel.updateSecondLastName(secondLastName);
    }
    if (getResources().getBoolean(R.bool.registration_show_address)) {
      String address = binding.emailLayout.getEditText().getTextString().trim();
      registrationViewModel.updateAddress(address);
    }
    if (getResources().getBoolean(R.bool.registration_show_zip_code_field)) {
      String zipCode = binding.referralLayout.getEditText().getTextString().trim();
      registrationViewModel.updateZipCode(zipCode);
    }

    // The document number is stored only when its field is enabled, but it is passed to
    // submitRegistration either way.
    if (getResources().getBoolean(R.bool.registration_show_passport_page_1)) {
      registrationViewModel.updateDocumentNumber(passport);
    }


    // Names are written on every submit, even when their flags turn the name fields off.
    registrationViewModel.updateName(firstName, lastName);

    // The loading state is set before the online check. It is turned off again in
    // onRegistrationError.
    if (getResources().getBoolean(R.bool.isToto)) {
      setLoading(true);
      runIfOnline(() -> submitRegistration(firstName, lastName, passport));
    } else {
      // Other builds send nothing from this page. The next registration page opens at once, and
      // the entered values travel in the view model.
      RegistrationFragment registrationFragment = RegistrationFragment.newInstance(false);
      FragmentNavigator.showFragment(registrationFragment, getParentFragmentManager(), R.id.container_login, true);
    }

  }

  /**
   * Maps the dialog index to a view model code: index 0 becomes 1, index 1 becomes 2, and any
   * other index becomes 0. genderIndex keeps the raw index so the dialog reopens with the same
   * choice checked.
   */
  private void onGenderSelected(String[] genders, DialogInterface dialog, int which) {
    binding.birthDateLayout.setText(genders[which]);
    genderIndex = which;
    // Maps the dialog index to the gender code expected by the view model
    registrationViewModel.updateGender(which != 0 ? which == 1 ? UserData.FEMALE : 0 : UserData.MALE);
  }

  private void onBirthDateFieldClick(View v) {
    showDatePicker();
  }

  private void onBirthDateEditClick(View v) {
    showDatePicker();
  }

  private void onBackClick(View view) {
    hideKeyboardInView();
    // Hands the back action to the activity's back handling instead of popping a fragment here.
    requireActivity().onBackPressed();
  }

  private void onCountryFieldClick(View v) {
    openRegistrationStep(0);
  }

  private void onCountryEditClick(View v) {
    openRegistrationStep(0);
  }

  private void onCurrencyFieldClick(View v) {
    openRegistrationStep(1);
  }

  private void onCurrencyEditClick(View v) {
    openRegistrationStep(1);
  }

  private void onCityFieldClick(View v) {
    openRegistrationStep(3);
  }

  private void onCityEditClick(View v) {
    openRegistrationStep(3);
  }

  private void onDocumentFieldClick(View v) {
    openRegistrationStep(2);
  }

  private void onDocumentEditClick(View v) {
    openRegistrationStep(2);
  }

  private void onBankEditClick(View v) {
    openRegistrationStep(4);
  }

  private void onBankFieldClick(View v) {
    openRegistrationStep(4);
  }

  private void onGenderFieldClick(View v) {
    showGenderDialog();
  }

  private void onGenderEditClick(View v) {
    showGenderDialog();
  }

  /**
   * Consumes only the "next" action by hiding the keyboard. Other actions return false and keep
   * their default handling.
   */
  private boolean onPassportEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      TextUtils.isEmpty(binding.nameLayout.getText());
      hideKeyboardInView();
      return true;
    }
    return false;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The view model is scoped to the host activity, so registration state is shared with the
    // other registration screens. The cast requires the host to be a FragmentActivity.
    ViewModelProvider viewModelProvider = new ViewModelProvider((FragmentActivity) context);
    // Returns the same instance on every attach for as long as the activity's view model store is
    // not cleared.
    registrationViewModel = viewModelProvider.get(RegistrationViewModel.class);
    // initDefaults runs on every attach of this fragment.
    registrationViewModel.initDefaults();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflated without attaching to the container; the fragment framework attaches the returned
    // root.
    binding = RegistrationFragmentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * Clears the pending request, the last error, and the chosen birth date before calling super, so
   * a later visit does not replay an old error or show a stale date.
   */
  @Override
  public void onDestroy() {
    registrationViewModel.validateParams = null;
    registrationViewModel.getRegistrationError().setValue(null);
    registrationViewModel.removeObservers(this);
    birthDate = null;
    // Clearing the store drops every view model the activity holds, not only this one. It happens
    // only when the activity itself is finishing.
    if (getActivity() != null && getActivity().isFinishing()) {
      getActivity().getViewModelStore().clear();
    }
    super.onDestroy();
  }

  @Override
  protected void setLoading(boolean set) {
    // The spinner is shown by the binding's loadingContainer, and both onSubmitClick and
    // onRegistrationError switch it.
    this.binding.loadingContainer.setLoading(set);
  }

  private void onCountrySelected(Country country) {
    // LiveData hands its latest value to each new observer, so a country chosen before the view
    // was recreated is written back into the field. A null value leaves the field as it is.
    if (country != null) {
      binding.surnameLayout.setText(country.getName());
      registrationViewModel.updateCountry(country);
    }
  }

  private void onBankSelected(Bank bank) {
    // Same pattern as onCountrySelected: a restored bank refills its field, and a null one is
    // ignored.
    if (bank != null) {
      binding.passwordLayout.setText(bank.getName());
      registrationViewModel.updateBank(bank);
    }
  }

  /**
   * A currency is picked automatically only when exactly one is offered. With zero or several, the
   * user has to choose.
   */
  private void onCurrencyListChanged(List currencies) {
    // For example, a list holding one currency fills the field with its name and selects it. The
    // element is cast to Currency, so a one-entry list must hold a currency.
    if (currencies != null && currencies.size() == 1) {
      binding.currencyLayout.setText(((BaseData) currencies.get(0)).getName());
      registrationViewModel.updateCurrency((Currency) currencies.get(0));
    }
  }

  /**
   * The chosen date is kept so that the picker reopens on it.
   */
  private void onBirthDateSelected(Calendar calendar) {
    this.birthDate = calendar;

    binding.nameLayout.setText(DateUtils.formatCalendar(calendar, false));
    registrationViewModel.setBirthDate(calendar);

    // After a birth date is set, the flow moves straight to the country list if no country is
    // chosen yet and the country field is enabled. When offline, a message is shown instead of the
    // list.
    if (TextUtils.isEmpty(binding.surnameLayout.getText())) {
      if (getResources().getBoolean(R.bool.registration_show_country_field)) {
        if (NetworkState.isNetworkAvailable(requireContext())) {
          openRegistrationStep(0);
        } else {
          showNoInternet();
        }

      }
    }
  }

  @Override
  @SuppressLint("NonConstantResourceId")
  public void onLayoutInactive(@NonNull CustomTextInputLayout field) {
    // The layout id selects which bound field receives the error. Empty text shows the "field
    // empty" message instead of the format message.
    boolean isInvalid = !isLayoutFilled(field);
    String fieldText = field.getText().trim();
    int id = field.getId();
    // Layouts with any other id get no error from this method, even when they are in the watched
    // list.
    switch (id) {
      case R.id.first_name_layout:
        // For example, "A" is one character, so isLayoutFilled fails and error_first_name is
        // shown. An empty field shows error_field_empty instead.
        setFieldError(binding.phoneLayout, fieldText.isEmpty() ? R.string.error_field_empty : R.string.error_first_name, isInvalid);
        break;
      case R.id.last_name_layout:
        setFieldError(binding.cityLayout, fieldText.isEmpty() ? R.string.error_field_empty : R.string.error_last_name, isInvalid);
        break;
      case R.id.address_input_layout:
        // The address always shows its format message, even when it is empty.
        setFieldError(binding.emailLayout, R.string.error_address, isInvalid);
        break;
      case R.id.text_input_passport_id:
        // The document field ignores isInvalid and runs validatePassport instead. That method
        // skips an empty field and picks the message by country and document type.
        validatePassport();
        break;
    }
  }

  @Override
  @SuppressLint("NonConstantResourceId")
  public boolean isLayoutFilled(@NonNull CustomTextInputLayout field) {
    int id = field.getId();
    switch (id) {
      case R.id.first_name_layout:
        // Names need at least two characters. The address needs at least one.
        return field.getText().length() >= 2 && !TextUtils.isEmpty(field.getText());
      case R.id.last_name_layout:
        return field.getText().length() >= 2 && !TextUtils.isEmpty(field.getText());
      case R.id.address_input_layout:
        return field.getText().length() >= 1 && !TextUtils.isEmpty(field.getText());
      case R.id.text_input_passport_id:
        return isValidDocumentNumber(field.getText());
    }
    // The remaining fields fall back to the base class rule: country, city, currency, bank,
    // document type, birth date and gender.
    return super.isLayoutFilled(field);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    // Submit starts disabled, before the required fields are registered.
    setSubmitEnabled(false);
    // Only fields enabled by resource flags are validated and marked required. The same list feeds
    // both setup calls, so the two always cover the same fields.
    List<CustomTextInputLayout> fields = new ArrayList<>();
    if (getResources().getBoolean(R.bool.registration_show_first_name)) {
      fields.add(binding.phoneLayout);
    }
    if (getResources().getBoolean(R.bool.registration_show_last_name)) {
      fields.add(binding.cityLayout);
    }
    if (getResources().getBoolean(R.bool.registration_show_country_field)) {
      fields.add(binding.surnameLayout);
    }
    if (getResources().getBoolean(R.bool.registration_show_city_field)) {
      fields.add(binding.confirmPasswordLayout);
    }

    if (getResources().getBoolean(R.bool.registration_show_date_of_birth)) {
      fields.add(binding.nameLayout);
    }
    if (getResources().getBoolean(R.bool.registration_show_currency_field)) {
      fields.add(binding.currencyLayout);
    }

    if (getResources().getBoolean(R.bool.registration_show_gender_field)) {
      fields.add(binding.birthDateLayout);
    }
    if (getResources().getBoolean(R.bool.registration_show_passport_page_1)) {
      fields.add(binding.countryLayout);
    }

    if (getResources().getBoolean(R.bool.registration_show_address)) {
      fields.add(binding.emailLayout);
    }
    if (getResources().getBoolean(R.bool.registration_show_document_type_page_1)) {
      fields.add(binding.promoCodeLayout);
    }
    if (getResources().getBoolean(R.bool.registration_show_bank_field)) {
      fields.add(binding.passwordLayout);
    }

    watchLayoutFocus(fields.toArray(new CustomTextInputLayout[0]));
    watchLayoutInputs(fields.toArray(new CustomTextInputLayout[0]));
    setupClickListeners();
    // Each option field opens its list from both the layout and its edit text: surnameLayout
    // country (step 0), currencyLayout currency (1), confirmPasswordLayout city (3),
    // promoCodeLayout document type (2), passwordLayout bank (4).
    setGuardedClick(binding.surnameLayout, this::onCountryFieldClick);
    setGuardedClick(binding.surnameLayout.getEditText(), this::onCountryEditClick);
    setGuardedClick(binding.currencyLayout, this::onCurrencyFieldClick);
    setGuardedClick(binding.currencyLayout.getEditText(), this::onCurrencyEditClick);
    setGuardedClick(binding.confirmPasswordLayout, this::onCityFieldClick);
    setGuardedClick(binding.confirmPasswordLayout.getEditText(), this::onCityEditClick);
    setGuardedClick(binding.promoCodeLayout, this::onDocumentFieldClick);
    setGuardedClick(binding.promoCodeLayout.getEditText(), this::onDocumentEditClick);
    setGuardedClick(binding.passwordLayout, this::onBankFieldClick);
    setGuardedClick(binding.passwordLayout.getEditText(), this::onBankEditClick);
    // birthDateLayout is the gender field, and it uses plain click listeners instead of
    // setGuardedClick.
    binding.birthDateLayout.setOnClickListener(this::onGenderFieldClick);
    binding.birthDateLayout.getEditText().setOnClickListener(this::onGenderEditClick);
    // Errors are observed before submit is wired, so the first submit already has its result
    // observer in place.
    observeRegistrationErrors();
    setupSubmitButton();
    // cityLayout holds the last name. Returning true for the "next" key consumes the action, so
    // the keyboard hides and the default focus move does not happen.
    binding.cityLayout.getEditText().setOnEditorActionListener(this::onPassportEditorAction);
    // These observers take the view lifecycle, so each is removed with the view and receives the
    // latest value again when the view is recreated.
    registrationViewModel.getSelectedCountry().observe(getViewLifecycleOwner(), this::onCountrySelected);
    registrationViewModel.getSelectedBank().observe(getViewLifecycleOwner(), this::onBankSelected);
    registrationViewModel.getBaseDataList().observe(getViewLifecycleOwner(), this::onCurrencyListChanged);
  }

  /**
   * Acts only in the Toto build and only while this fragment is the current one, so an error
   * posted while another screen is on top is ignored. The loading state is cleared before the null
   * check, so a null response still ends the spinner.
   */
  private void onRegistrationError(BaseRegistrationErrorResponse<RegistrationError> baseRegistrationErrorResponse) {
    if (getResources().getBoolean(R.bool.isToto) && FragmentNavigator.isTopFragment(getParentFragmentManager(), this)) {
      setLoading(false);
      if (baseRegistrationErrorResponse == null) {
        return;
      }
      // Joins every error message in order, one per line. For example, messages "A" and "B" become
      // "A\nB". A null or empty error list is treated as a pass, and the flow moves on to
      // RegistrationFragment.
      if (!CollectionUtils.isNullOrEmptyList(baseRegistrationErrorResponse.getErrorObject())) {
        StringBuilder fullMessage = new StringBuilder(
            baseRegistrationErrorResponse.getErrorObject().get(0).getMessage()
        );
        List<RegistrationError> registrationErrors = baseRegistrationErrorResponse.getErrorObject();
        // Starts at index 1 because the first message seeds the builder. A single error gives that
        // message with no newline.
        for (int i = 1; i < registrationErrors.size(); i++) {
          RegistrationError registrationError = registrationErrors.get(i);
          fullMessage.append("\n").append(registrationError.getMessage());
        }
        // Wraps the joined text in an ApiResponse so the shared error dialog can show it, with the
        // registration label resource as its result code.
        ApiResponse errorResponse = ApiResponse.newBuilder()
            .withStatus(8)
            .withResultCode(R.string.label_registration)
            .withMessage(fullMessage.toString())
            .build();
        showErrorDialog(errorResponse);
      } else {
        RegistrationFragment signUpFragment = RegistrationFragment.newInstance(false);
        // Opens the same next page as the non-isToto path in onSubmitClick.
        FragmentNavigator.showFragment(signUpFragment, getParentFragmentManager(), R.id.container_login, true);
      }
    }
  }

  @Override
  protected Button getSubmitButton() {
    // Names the register button as this form's submit button for the base class.
    return this.binding.registerButton;
  }

  @Override
  public void onOptionClick(BaseData model) {
    // Changing country clears the chosen city and the loaded city list, because cities belong to a
    // country. The document number is also checked again, because its rule depends on whether
    // Armenia is selected.
    if (model instanceof Country) {
      binding.surnameLayout.setText(model.getName());
      binding.confirmPasswordLayout.setText("");
      // postValue delivers the empty list later on the main thread, so observers see it after this
      // method returns.
      registrationViewModel.getCityList().postValue(new ArrayList<>());
      registrationViewModel.updateCountry((Country) model);
      validatePassport();
    } else if (model instanceof Currency) {
      binding.currencyLayout.setText(model.getName());
      registrationViewModel.updateCurrency((Currency) model);

    } else if (model instanceof CityModel) {
      binding.confirmPasswordLayout.setText(model.getName());
      registrationViewModel.updateCity((CityModel) model);
    } else if (model instanceof DocumentTypes) {
      binding.promoCodeLayout.setText(model.getName());
      registrationViewModel.updateDocumentType((DocumentTypes) model);
      // Changing the document type clears the document number, because in Armenia the number's
      // rule depends on the type.
      binding.countryLayout.setText("");
    } else if (model instanceof Bank) {
      binding.passwordLayout.setText(model.getName());
      registrationViewModel.updateBank((Bank) model);
    }
    hideKeyboardInView();
    // Closes the option list and returns to this form.
    FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
  }

}
