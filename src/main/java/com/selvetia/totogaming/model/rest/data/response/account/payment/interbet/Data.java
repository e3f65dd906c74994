package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import ib.q_2;
import ib.v_2;

import java.util.List;

/**
 * Unknown keys in the payload are skipped rather than failing the whole parse, so new server
 * fields do not break older clients.
 */
@q_2(ignoreUnknown = true)
public final class Data {

    @v_2("als")
    private String alias;

    @v_2("amn")
    private Amn amn;

    @v_2("cur")
    private String cur;

    @v_2("curAls")
    private String curAls;

    @v_2("curAlsFrom")
    private String curAlsFrom;

    @v_2("curAlsTo")
    private String curAlsTo;

    @v_2("fee")
    private Fee fee;

    /**
     * Bound to the "_id" key with its leading underscore, unlike the plain keys around it.
     */
    @v_2("_id")
    private String id;

    /**
     * One entry per language; pick the entry whose language matches the display locale.
     */
    @v_2("name")
    private List<NameItem> name;

    @v_2("out")
    private String out;

    @v_2("outAls")
    private String outAls;

    /**
     * The wire key is "prm" while the accessors say parameters; rename the Java field freely, but
     * the annotation value must stay "prm".
     */
    @v_2("prm")
    private List<ParameterItem> mParameters;

    @v_2("ps")
    private String ps;

    @v_2("ser")
    private String ser;

    /**
     * Kept as Object because the payload shape of "str" is not fixed here; callers must check its
     * runtime type before casting.
     */
    @v_2("str")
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
