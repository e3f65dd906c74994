/*
 * Holds a client's balance summary read by Jackson, including a list of typed balance entries that
 * can be looked up by type id. getUnUsedBalance and getUsedBalance fetch the entries of type 1 and
 * type 2 through getBalanceByType. They format each with two decimals followed by the currency
 * code from AppConfig, not the parsed currencyId.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import androidx.databinding.BaseObservable;

import app.core.AppConfig;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Locale;

public class ClientBalance extends BaseObservable{

	@JsonProperty("AvailableBalance")
	private double availableBalance;

	@JsonProperty("Balances")
	private List<BalancesItem> balances;

	@JsonProperty("BonusBalance")
	private double bonusBalance;

	@JsonProperty("CurrencyId")
	private String currencyId;

	@JsonProperty("WithdrawalBalance")
	private double withdrawalBalance;

	public double getAvailableBalance(){
		return availableBalance;
	}

	/**
	 * Scans the list in order and returns the first entry whose type matches, so with duplicate
	 * types only the earliest counts. An absent type yields 0. The list must be set first, since
	 * iterating a null list throws NullPointerException.
	 */
	public double getBalanceByType(int typeId){
		for (BalancesItem balancesItem : balances) {
			if (balancesItem.getTypeId() == typeId){
				return balancesItem.getBalance();
			}
		}
		return 0;
	}

	public List<BalancesItem> getBalances(){
		return balances;
	}

	public double getBonusBalance(){
		return bonusBalance;
	}

	public String getCurrencyId(){
		return currencyId;
	}

	public String getUnUsedBalance() {
		// Locale.ENGLISH keeps a dot as the decimal separator, so a type-1 balance of 12.5 becomes
		// "12.50" followed by a space and the currency code.
		return String.format(Locale.ENGLISH,"%.2f %s", getBalanceByType(1), AppConfig.getCurrencyCode());
	}

	public String getUsedBalance() {
		return String.format(Locale.ENGLISH,"%.2f %s", getBalanceByType(2), AppConfig.getCurrencyCode());
	}


	public double getWithdrawalBalance(){
		return withdrawalBalance;
	}

	public void setAvailableBalance(double availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBalances(List<BalancesItem> balances) {
		this.balances = balances;
	}

	public void setBonusBalance(double bonusBalance) {
		this.bonusBalance = bonusBalance;
	}

	public void setCurrencyId(String currencyId) {
		this.currencyId = currencyId;
	}

	public void setWithdrawalBalance(double withdrawalBalance) {
		this.withdrawalBalance = withdrawalBalance;
	}
}
