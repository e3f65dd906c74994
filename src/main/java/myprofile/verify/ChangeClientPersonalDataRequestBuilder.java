/*
 * Assembles a ChangeClientPersonalDataRequest through a fluent chain. create() makes a builder
 * that owns one fresh request, each with-method passes its value straight to the matching setter
 * and returns the same builder, and build() hands back that request. No value is checked or
 * converted here, so an empty string, a null or a zero is stored as given. A field whose
 * with-method is never called keeps whatever the request starts with, and calling a with-method
 * twice keeps only the last value.
 */
package myprofile.verify;

import com.selvetia.totogaming.model.rest.data.request.account.verification.ChangeClientPersonalDataRequest;

public final class ChangeClientPersonalDataRequestBuilder {
  /**
   * The single request that every with-method writes into; it is created with the builder and
   * never replaced, so one builder always yields the same request object.
   */
  private final ChangeClientPersonalDataRequest request = new ChangeClientPersonalDataRequest();

  /**
   * Private so that create() is the only way to obtain a builder.
   */
  private ChangeClientPersonalDataRequestBuilder() {}

  public static ChangeClientPersonalDataRequestBuilder create() {
    return new ChangeClientPersonalDataRequestBuilder();
  }

  /**
   * Returns the live request rather than a copy, so a with-method called after build() still
   * changes the object already handed out, and a second build() returns the same instance.
   */
  public ChangeClientPersonalDataRequest build() {
    return request;
  }

  public ChangeClientPersonalDataRequestBuilder withAccountHolder(String value) {
    request.setAccountHolder(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withAccountNumber(String value) {
    request.setAccountNumber(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withAddress(String value) {
    request.setAddress(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withBankAccount(String value) {
    request.setBankAccount(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withBankName(String value) {
    request.setBankName(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withBirthDate(String value) {
    request.setBirthDate(value);
    return this;
  }

  /**
   * City, country, document type, gender and referral id are taken as int, unlike the string
   * fields, so this builder can only pass numbers for them, never null.
   */
  public ChangeClientPersonalDataRequestBuilder withCity(int value) {
    request.setCity(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withCountryId(int value) {
    request.setCountryId(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withDocumentNumber(String value) {
    request.setDocumentNumber(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withDocumentType(int value) {
    request.setDocumentType(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withEmail(String value) {
    request.setEmail(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withFirstName(String value) {
    request.setFirstName(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withGender(int value) {
    request.setGender(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withIdentificationNumber(String value) {
    request.setIdentificationNumber(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withLanguageIsoCode(String value) {
    request.setLanguageIsoCode(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withLastName(String value) {
    request.setLastName(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withPatronymic(String value) {
    request.setPatronymic(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withPhoneNumber(String value) {
    request.setPhoneNumber(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withReferralId(int value) {
    request.setReferralId(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withSecondLastName(String value) {
    request.setSecondLastName(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withShebaNumber(String value) {
    request.setShebaNumber(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withTwoLetterISOLanguageName(String value) {
    request.setTwoLetterISOLanguageName(value);
    return this;
  }

  public ChangeClientPersonalDataRequestBuilder withZipCode(String value) {
    request.setZipCode(value);
    return this;
  }
}
