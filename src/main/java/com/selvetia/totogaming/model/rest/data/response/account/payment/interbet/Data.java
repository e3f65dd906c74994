/*
 * Holds one entry of the data map in an InterKassaOutputPayways response. Jackson fills it from
 * short JSON keys through the @JsonProperty annotations on its private fields. Keys the class does
 * not declare are dropped instead of failing the parse, so new server fields need no code change
 * here. It carries nested Amn and Fee objects and two lists, NameItem entries and ParameterItem
 * entries. A key missing from the JSON leaves its field null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Data {

    /**
     * The JSON key als is read into alias, and getAlias and setAlias work on the same property.
     */
    @JsonProperty("als")
    private String alias;

    @JsonProperty("amn")
    private Amn amn;

    @JsonProperty("cur")
    private String cur;

    @JsonProperty("curAls")
    private String curAls;

    @JsonProperty("curAlsFrom")
    private String curAlsFrom;

    @JsonProperty("curAlsTo")
    private String curAlsTo;

    @JsonProperty("fee")
    private Fee fee;

    @JsonProperty("_id")
    private String id;

    /**
     * Holds one NameItem per element of the name array, and is null rather than empty when the key
     * is absent.
     */
    @JsonProperty("name")
    private List<NameItem> name;

    @JsonProperty("out")
    private String out;

    @JsonProperty("outAls")
    private String outAls;

    /**
     * Filled from the prm key through this annotated field, while getParameters and setParameters
     * only expose it under a different name.
     */
    @JsonProperty("prm")
    private List<ParameterItem> mParameters;

    @JsonProperty("ps")
    private String ps;

    @JsonProperty("ser")
    private String ser;

    /**
     * Typed as Object so any JSON shape fits: Jackson puts an object in a Map, an array in a List,
     * and scalars in a String, Number or Boolean.
     */
    @JsonProperty("str")
    private Object str;

    public String getAlias() {
        return alias;
    }

    public Amn getAmn() {
        return amn;
    }

    public String getCur(){
        return cur;
    }

    public String getCurAls() {
        return curAls;
    }

    public String getCurAlsFrom() {
        return curAlsFrom;
    }

    public String getCurAlsTo() {
        return curAlsTo;
    }

    public Fee getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public List<NameItem> getName() {
        return name;
    }

    public String getOut() {
        return out;
    }

    public String getOutAls() {
        return outAls;
    }

    public List<ParameterItem> getParameters() {
        return mParameters;
    }

    public String getPs() {
        return ps;
    }

    public String getSer() {
        return ser;
    }

    public Object getStr() {
        return str;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAmn(Amn amn) {
        this.amn = amn;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setCurAls(String curAls) {
        this.curAls = curAls;
    }

    public void setCurAlsFrom(String curAlsFrom) {
        this.curAlsFrom = curAlsFrom;
    }

    public void setCurAlsTo(String curAlsTo) {
        this.curAlsTo = curAlsTo;
    }

    public void setFee(Fee fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(List<NameItem> name) {
        this.name = name;
    }

    public void setOut(String out) {
        this.out = out;
    }

    public void setOutAls(String outAls) {
        this.outAls = outAls;
    }

    public void setParameters(List<ParameterItem> mParameters) {
        this.mParameters = mParameters;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public void setSer(String ser) {
        this.ser = ser;
    }

    public void setStr(Object str) {
        this.str = str;
    }
}
