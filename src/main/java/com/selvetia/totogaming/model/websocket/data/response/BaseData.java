/*
 * Abstract Jackson-bound base for data items holding ID, GID, ORD and NM. The any-setter and
 * any-getter collect every unrecognised JSON key into a map and write those keys back out
 * alongside the known ones. Equality rests only on the GID string, and each subclass reports a
 * fixed integer view type.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ORD", "GID", "NM"})
public abstract class BaseData extends BaseObservable {
    
    @JsonProperty("ID")
    int mId;
    @JsonProperty("GID")
    String mGId;
    @JsonProperty("ORD")
    int mOrder;
    @JsonProperty("NM")
    String mName;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    // Two nulls are equal, and a null never equals a non-null. Otherwise the first object's equals
    // decides.
    static boolean equalsObjects(Object first, Object second) {
        if (first == second) return true;
        return first != null && first.equals(second);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseData)) return false;
        // With a null or empty GID, only the identity check above can yield true, so such an
        // instance equals nothing but itself.
        if (TextUtils.isEmpty(mGId)) return false;
        BaseData data = (BaseData) o;
        return equalsObjects(mGId, data.mGId);
    }
    
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getGId() {
        return mGId;
    }

    @JsonProperty("ID")
    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getOrder() {
        return mOrder;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setGId(String GId) {
        mGId = GId;
    }

    @JsonProperty("ID")
    public void setId(int id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
        // Only the name setter notifies data-binding observers. Changing the id, GID or order
        // raises no change event.
        notifyPropertyChanged(204);
    }

    public void setOrder(int order) {
        this.mOrder = order;
    }

    public abstract int getViewType();
}
