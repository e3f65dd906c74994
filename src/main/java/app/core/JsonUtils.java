/*
 * Converts between JSON text and objects with Jackson, creating a new ObjectMapper on every call.
 * Parsing returns null for null or empty input, and also for any IOException after printing its
 * stack trace. Serializing returns null on failure, so callers must handle null.
 */
package app.core;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.type.TypeReference;

public final class JsonUtils {

    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        if (!TextUtils.isEmpty(jsonString)) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                return mapper.readValue(jsonString, clazz);
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Works like fromJson but takes a TypeReference for generic targets such as lists. The result
     * is cast unchecked to T, so a wrong target type shows up only where the value is used.
     */
    public static <T> T fromJsonType(String jsonString, TypeReference clazz) {
        if (!TextUtils.isEmpty(jsonString)) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                return (T) mapper.readValue(jsonString, clazz);
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static String toJson(Object object) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        return null;
    }
}
