/*
 * Turns a generic ResponseBase error into a BaseRegistrationErrorResponse that carries the
 * response's code and one RegistrationError for each ResponseError it contains.
 */
package mapping;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import java.util.ArrayList;
import java.util.List;

import api.ResponseBase;
import model.ResponseError;

public class RegistrationErrorMapper {

    public BaseRegistrationErrorResponse<RegistrationError> toRegistrationErrorResponse(ResponseBase error) {
        final List<ResponseError> errorObject = error.getErrors();
        final List<RegistrationError> registrationErrorsList = new ArrayList<>();

        final BaseRegistrationErrorResponse<RegistrationError> registrationErrorResponse = new BaseRegistrationErrorResponse<>();
        // A null error list is treated as empty, so the result still has the code and a non-null,
        // empty error list.
        if (errorObject != null) {
            for (ResponseError responseError : errorObject) {
                RegistrationError registrationError = new RegistrationError();
                // The code and message both pass through String.valueOf, so a null message is
                // stored as the text "null" rather than as null.
                registrationError.setKey(String.valueOf(responseError.getCode()));
                registrationError.setMessage(String.valueOf(responseError.getMessage()));
                registrationErrorsList.add(registrationError);
            }
        }

        // The code is copied from the top-level response, not from any single entry, and is set
        // even when there are no entries.
        registrationErrorResponse.setResponseCode(error.getCode());
        registrationErrorResponse.setErrorObject(registrationErrorsList);

        return registrationErrorResponse;
    }
}
