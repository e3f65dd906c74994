/*
 * Holds one typed balance entry read from JSON: an amount from the "Balance" key paired with an
 * integer type from "TypeId".
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BalancesItem{

	@JsonProperty("Balance")
	private double balance;

	@JsonProperty("TypeId")
	private int typeId;

	public double getBalance(){
		return balance;
	}

	public int getTypeId(){
		return typeId;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}
