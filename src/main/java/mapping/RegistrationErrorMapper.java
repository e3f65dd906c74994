package mapping;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import java.util.ArrayList;
import java.util.List;

import app.registration.RegistrationErrorBody;
import app.registration.RegistrationErrorItem;

public class RegistrationErrorMapper {

    /**
     * Copies every error item into a new response; a null list gives an empty list, not null.
     */
    public BaseRegistrationErrorResponse<RegistrationError> toRegistrationErrorResponse(RegistrationErrorBody error) {
        final List<RegistrationErrorItem> errorObject = error.getErrors();
        final List<RegistrationError> registrationErrorsList = new ArrayList<>();

        final BaseRegistrationErrorResponse<RegistrationError> registrationErrorResponse = new BaseRegistrationErrorResponse<>();
        if (errorObject != null) {
            for (RegistrationErrorItem registrationErrorObject2 : errorObject) {
                RegistrationError registrationError = new RegistrationError();
                registrationError.setKey(registrationErrorObject2.getKey());
                // String.valueOf turns a null message into the text "null".
                registrationError.setMessage(String.valueOf(registrationErrorObject2.getMessage()));
                registrationErrorsList.add(registrationError);
            }
        }

        // The response code is copied even when there are no errors.
        registrationErrorResponse.setResponseCode(error.getResponseCode());
        registrationErrorResponse.setErrorObject(registrationErrorsList);

        return registrationErrorResponse;
    }
}
