/*
 * Serializes SendRecoveryTokenPayload with a plain Jackson mapper and compares the exact JSON. An
 * e-mail contact fills Email, any other contact fills MobileNumber, and the unused field is left
 * out instead of written as null.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recovery request sends the contact as e-mail or as mobile number, by what it validates as. */
@RunWith(RobolectricTestRunner.class)
public class SendRecoveryTokenPayloadTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void contactGoesToEmailOnlyWhenItIsOne() throws Exception {
        // The exact string comparison also fixes the field order: the contact field comes before
        // UserName.
        assertEquals("{\"Email\":\"ann@mail.example\",\"UserName\":\"ann\"}",
                mapper.writeValueAsString(new SendRecoveryTokenPayload("ann", "ann@mail.example")));
        assertEquals("{\"MobileNumber\":\"+37491000000\",\"UserName\":\"ann\"}",
                mapper.writeValueAsString(new SendRecoveryTokenPayload("ann", "+37491000000")));
    }
}
