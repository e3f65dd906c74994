/*
 * Request body with a person's name, birth date and identity document, plus two optional
 * identifiers. It is built through one of two constructors, and the two optional fields can also
 * be changed by their setters afterwards. NON_NULL drops every null field, so any value left null
 * never appears in the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request.cupis;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * INN payload.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InnPayload {

    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    /**
     * The Java field is spelled patronimic, but the JSON key is Patronymic.
     */
    @JsonProperty("Patronymic")
    private String patronimic;

    @JsonProperty("BirthOfDate")
    private String birthOfDate;

    @JsonProperty("DocumentSerial")
    private String documentSerial;

    @JsonProperty("DocumentNumber")
    private String documentNumber;

    /**
     * Null by default, so with NON_NULL these two keys are sent only after a setter or the
     * eight-argument constructor gives them a value.
     */
    @JsonProperty("ClientInn")
    private String clientInn = null;

    @JsonProperty("ClientSnils")
    private String clientSnils = null;

    /**
     * This form leaves ClientInn and ClientSnils null, so both keys are left out of the request.
     */
    public InnPayload(String firstName,
                      String lastName,
                      String patronimic,
                      String birthOfDate,
                      String documentSerial,
                      String documentNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronimic = patronimic;
        this.birthOfDate = birthOfDate;
        this.documentSerial = documentSerial;
        this.documentNumber = documentNumber;
    }

    /**
     * Passing null here removes the key from the output again.
     */
    public void setClientInn(String clientInn) {
        this.clientInn = clientInn;
    }

    public void setClientSnils(String clientSnils) {
        this.clientSnils = clientSnils;
    }

    /**
     * Passing null for either of the last two arguments has the same effect as the six-argument
     * form for that key.
     */
    public InnPayload(String firstName,
                      String lastName,
                      String patronimic,
                      String birthOfDate,
                      String documentSerial,
                      String documentNumber,
                      String clientInn,
                      String clientSnils) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronimic = patronimic;
        this.birthOfDate = birthOfDate;
        this.documentSerial = documentSerial;
        this.documentNumber = documentNumber;
        this.clientInn = clientInn;
        this.clientSnils = clientSnils;
    }
}
