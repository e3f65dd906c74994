/*
 * Collects first, last and optional second last name, a picked birth date, a ten-symbol passport
 * value and an INN or SNILS number, then hands them to IdentificationViewModel. Field watchers,
 * focus loss and the document spinner all feed areLayoutsFilled, which keeps the submit button and
 * the INN request link in step. The INN request link sends the personal data without a number, and
 * a returned number fills the field and switches the spinner to INN. Submit either verifies the
 * payload or, while isWaitingForCode is true, only saves the birth date. A successful save runs
 * the optional callback and closes the screen.
 */
package com.selvetia.totogaming.application.authentication.phone;

import app.core.AppConfig;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;

import app.binding.IdentificationBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import app.util.DateUtils;
import app.util.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Dialog that collects name, birth date, a ten-symbol passport field and either an INN or a SNILS
 * number, chosen by the document spinner, and sends them for identification.
 */
public final class InnSnilsFragment extends HiltBaseDialogFragment<IdentificationBinding>  {

    /**
     * Receives the INN request, the verification and the birth date update, and its two live data
     * drive prefilling and closing.
     */
    private IdentificationViewModel identificationViewModel;
    /**
     * Read once in onViewCreated, only to show the stored birth date text.
     */
    private PhoneAuthenticationViewModel phoneAuthViewModel;
    /**
     * Stays null until the picker returns a date, and every validity check requires it to be
     * non-null.
     */
    private @Nullable Calendar birthDate;
    /**
     * Built by setupInputLayouts in the order first name, last name, birth date, number, passport,
     * and reused by the spinner listener to recompute validity.
     */
    private CustomTextInputLayout[] inputLayouts;

    /**
     * When true, areLayoutsFilled needs only a birth date, and submit saves just that date.
     */
    private boolean isWaitingForCode;
    /**
     * Mirrors the spinner position: 0 means INN, which needs 12 symbols, and any other value means
     * SNILS, which needs 11.
     */
    private int documentType = 0;

    /**
     * Optional; it runs only when a birth date save reports true, just before the screen closes.
     */
    private SuccessCallback successCallback;

    public interface SuccessCallback {
        void onSuccess();
    }

    public static InnSnilsFragment newInstance() {
        return new InnSnilsFragment();
    }

    /**
     * The minimum age falls back to 0 when no general config is loaded, the current birthDate is
     * preselected, and the picked value goes through setBirthDate.
     */
    private void showBirthDatePicker() {
        hideKeyboardInView();
        GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();
        DialogHelper.showMaxDatePicker(getContext(), R.style.DarkDialogTheme_DatePicker,
                generalConfig != null ? generalConfig.getMinAge() : 0,
                birthDate,
                this::setBirthDate);
    }

    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.nextButton;
    }

    /**
     * Besides returning validity, this toggles the INN request link, so it is recomputed on every
     * input change. Example: SNILS selected with "12345678901" (11 symbols), both names, a
     * 10-symbol passport and a picked date gives true if the base check passes.
     */
    @Override
    public boolean areLayoutsFilled(@NonNull final CustomTextInputLayout[] inputLayouts) {
        if (isWaitingForCode) return birthDate != null;

        // The passport field must hold exactly 10 symbols because buildPayload splits it into a
        // 4-symbol part and a 6-symbol part.
        boolean areFieldsValid = !binding.firstNameLayout.getText().isEmpty() &&
                !binding.lastNameLayout.getText().isEmpty() &&
                binding.passportLayout.getText().length() == 10 &&
                birthDate != null;

        int length = binding.innSnilsLayout.getText().length();
        boolean isValidDocument = (documentType == 0) ? length == 12 : length == 11;

        // Enabled from the personal fields alone, so the number can be requested before it is
        // typed.
        binding.innRequestText.setEnabled(areFieldsValid);
        return super.areLayoutsFilled(inputLayouts) && areFieldsValid && isValidDocument;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = IdentificationBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so both view models live and die with this dialog rather than
        // the activity.
        identificationViewModel = new ViewModelProvider(this).get(IdentificationViewModel.class);
        phoneAuthViewModel = new ViewModelProvider(this).get(PhoneAuthenticationViewModel.class);
        observeViewModel(identificationViewModel);
        observeViewModel(phoneAuthViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        binding.innRequestText.setOnClickListener(this::onSendClicked);
        binding.birthDateLayout.setOnClickListener(this::onBirthDateClicked);
        binding.birthDateLayout.getEditText().setOnClickListener(this::onBirthDateFieldClicked);
        binding.nextButton.setOnClickListener(this::onSubmitClicked);

        // Needs the view models created in onCreateView and registers against the view lifecycle,
        // so it must run here, not earlier.
        observeViewModels();
        setupInputLayouts();
        // Only fills the text; birthDate stays null until a date is picked, so the form remains
        // incomplete.
        binding.birthDateLayout.setText(phoneAuthViewModel.getUserInfo().getBirthDate());
        // Runs after setupInputLayouts, so inputLayouts is already set when the spinner listener
        // first calls areLayoutsFilled.
        setupDocumentSpinner();
    }

    /**
     * For name fields, an empty input gets the empty-field message and a non-empty but rejected
     * input gets the name-specific message; the error is cleared only when the field counts as
     * filled.
     */
    @Override
    public void onLayoutInactive(@NonNull final CustomTextInputLayout inputLayout) {
        boolean result = isLayoutFilled(inputLayout);
        String input = inputLayout.getText();
        switch (inputLayout.getId()) {
            case R.id.first_name_layout:
                setFieldErrorResource(binding.firstNameLayout,
                        !input.isEmpty() ? R.string.error_first_name : R.string.error_field_empty, !result);
                break;
            case R.id.last_name_layout:
                setFieldErrorResource(binding.lastNameLayout,
                        !input.isEmpty() ? R.string.error_last_name : R.string.error_field_empty, !result);
                break;
            // Document number fields only get the length check, whatever the base filled test
            // says.
            case R.id.text_code:
                validateDocumentNumber();
                break;
        }
    }

    public void setSuccessCallback(SuccessCallback callback) {
        this.successCallback = callback;
    }

    @Override
    public void onDestroyView() {
        // Removes observers registered with this fragment as owner; those bound to the view
        // lifecycle owner are detached by the lifecycle itself.
        identificationViewModel.removeObservers(this);

        super.onDestroyView();
    }

    private void onNavigateBack(@NonNull final View navBack) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * The payload carries no INN or SNILS; the looked-up number comes back through getInnLiveData
     * into applyPrefilledNumber.
     */
    private void onSendClicked(@NonNull final View view) {
        InnPayload innPayload = buildPayload();
        identificationViewModel.requestInn(innPayload);
    }

    private void onBirthDateClicked(@NonNull final View view) {
        showBirthDatePicker();
    }

    private void onBirthDateFieldClicked(@NonNull final View view) {
        showBirthDatePicker();
    }

    /**
     * Only one of the two numbers is sent: INN when documentType is 0, SNILS otherwise, and the
     * other is explicitly null.
     */
    private void onSubmitClicked(@NonNull final View view) {
        if (isWaitingForCode) {
            identificationViewModel.updateBirthdate(DateUtils.toIsoString(birthDate));
        } else {
            InnPayload innPayload = buildPayload();
            if (documentType == 0) {
                innPayload.setClientInn(binding.innSnilsLayout.getText());
                innPayload.setClientSnils(null);

            } else {
                innPayload.setClientInn(null);
                innPayload.setClientSnils(binding.innSnilsLayout.getText());
            }
            identificationViewModel.verifyInn(innPayload);
        }
    }

    /**
     * Keeps the Calendar for payloads and shows it formatted in the date field.
     */
    private void setBirthDate(@NonNull final Calendar calendar) {
        birthDate = calendar;
        binding.birthDateLayout.setText(DateUtils.formatCalendar(birthDate, false));
    }

    /**
     * Null or empty values are ignored. A non-empty value is shown in the number field, and the
     * spinner is forced to INN.
     */
    private void applyPrefilledNumber(String cpf) {
        if (!TextUtils.isEmpty(cpf)) {
            binding.innSnilsLayout.setText(cpf);
            AppCompatSpinner spinner = binding.documentTypeField.spinner;
            int savedPosition = spinner.getSelectedItemPosition();
            // documentType is assigned here as well, so it matches INN without relying on the
            // spinner listener.
            if (savedPosition != 0) {
                spinner.setSelection(0);
                documentType = 0;
            }
        }
    }

    /**
     * An empty field is left alone, so no error appears before typing. Example: SNILS with 9
     * symbols shows the enter-symbols text formatted with 11; 11 symbols clears it.
     */
    private void validateDocumentNumber() {
        int length = binding.innSnilsLayout.getText().length();

        if (length > 0) {
            // Document type 0 (INN) needs 12 symbols, the other type (SNILS) 11
            int maxLength = (documentType == 0) ? 12 : 11;
            boolean isValid = (documentType == 0) ? length == 12 : length == 11;

            setFieldErrorText(binding.innSnilsLayout,
                    String.format(getString(R.string.enter_symbols), maxLength),
                    !isValid);
        }
    }

    /**
     * The error is cleared only when the layout counts as filled; otherwise an existing error
     * stays.
     */
    private void setFieldErrorResource(@NonNull final CustomTextInputLayout layout,
                                       @StringRes final int errorResource,
                                       final boolean addError) {
        if (addError) {
            layout.setError(getString(errorResource));
        } else if (isLayoutFilled(layout)) {
            layout.setError(null);
        }
    }

    /**
     * Position 0 is INN and position 1 is SNILS, matching documentType. Without a context nothing
     * is set up and documentType stays 0.
     */
    private void setupDocumentSpinner() {
        String[] documentTypes = new String[]{getString(R.string.inn), getString(R.string.snils)};
        Context context = getContext();

        if (context != null) {
            AppCompatSpinner spinner = binding.documentTypeField.spinner;
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    context,
                    R.layout.spinner_item_dark,
                    documentTypes
            );
            adapter.setDropDownViewResource(R.layout.spinner_item_dark);
            binding.documentTypeField.setItemCount(R.string.document_type);
            spinner.setAdapter(adapter);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Switching type changes the allowed length and immediately rechecks the
                    // current number and the submit state.
                    documentType = position;
                    binding.innSnilsLayout.setMaxLength((position == 0) ? 12 : 11);
                    validateDocumentNumber();
                    boolean areInputsValid = areLayoutsFilled(inputLayouts);
                    setSubmitEnabled(areInputsValid);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Requires a passport value of at least 4 symbols, otherwise substring throws; example:
     * "1234567890" gives "1234" and "567890". birthDate may be null here.
     */
    private InnPayload buildPayload() {
        return new InnPayload(
                binding.firstNameLayout.getText(),
                binding.lastNameLayout.getText(),
                binding.secondLastNameLayout.getText(),
                DateUtils.toIsoString(birthDate),
                binding.passportLayout.getText().substring(0, 4),
                binding.passportLayout.getText().substring(4)
        );
    }

    /**
     * Submit starts disabled until the watchers report valid input. The second last name is not in
     * the list, so it is optional.
     */
    private void setupInputLayouts() {
        setSubmitEnabled(false);
        List<CustomTextInputLayout> inputs = new ArrayList<>();

        inputs.add(binding.firstNameLayout);
        inputs.add(binding.lastNameLayout);
        inputs.add(binding.birthDateLayout);
        inputs.add(binding.innSnilsLayout);
        inputs.add(binding.passportLayout);

        // The array form is what the base watchers and the spinner listener take.
        inputLayouts = inputs.toArray(new CustomTextInputLayout[0]);
        watchLayoutFocus(inputLayouts);
        watchLayoutInputs(inputLayouts);
    }

    private void setFieldErrorText(@NonNull final CustomTextInputLayout layout,
                                   @NonNull final String errorText,
                                   final boolean addError) {
        if (addError) {
            layout.setError(errorText);
        } else if (isLayoutFilled(layout)) {
            layout.setError(null);
        }
    }

    /**
     * Both live data use the view lifecycle owner, so they stop delivering once the view is
     * destroyed.
     */
    private void observeViewModels() {
        observeViewModel(identificationViewModel);
        identificationViewModel.getInnLiveData().observe(getViewLifecycleOwner(), this::applyPrefilledNumber);
        identificationViewModel.getBirthdateSavedLiveData().observe(getViewLifecycleOwner(), this::onIdentificationResult);
    }

    /**
     * A false result is ignored and keeps the dialog open; on true the callback runs before back
     * navigation.
     */
    private void onIdentificationResult(Boolean isSuccess) {
        if (isSuccess) {
            if (successCallback != null) {
                successCallback.onSuccess();
            }
            requireActivity().onBackPressed();
        }
    }
}
