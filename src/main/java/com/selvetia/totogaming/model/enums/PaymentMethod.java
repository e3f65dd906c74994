/*
 * Collects payment-system ids as int constants inside an annotation with SOURCE retention. The
 * annotation can mark int parameters or fields that hold these ids, and the compiler discards it,
 * so it leaves no trace at runtime.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentMethod {
  int VISA_MASTER_PLAT_ID = 1197;
  int VISA_MASTER_CARD = 5;
  int TELCELL = 80;
  int TELCELL_TRANCFER = 18;
  int VISA_MASTER = 28;

  int CUPIS_MIR = 739;
  int CUPIS_BANK_ACCOUNTS = 1020;

  int AGENT_A = 22;
  int BET_SHOP_METHOD = 1;
  int CASINO_TRANSFER = 16;
  int BANK_TRANSFER = 891;
  int IDRAM_METHOD = 11;
  int MOBIDRAM_METHOD = 21;
  int MOBIDRAM_METHOD_BRANCHES = 35;
  int VISA_MASTER_METHOD = 24;
  int EXPRESS_HAVALE = 224;
  int PAY_BOX = 60;
  int CASH_METHOD = 4;
  int ENVOY_PAY = 146;
  int ROCKET_PAY = 154;
  int PAY_SAFE_CARD = 246;
  /**
   * No other constant here is 0, so ALL cannot collide with a real id.
   */
  int ALL = 0;
  int EASYWALLET_PAY_METHOD = 124;
  int KASSA_24_ECOMMERCE = 323;
  int COIN_PAYMENT = 169;
  int BANK_TRANSFER_SPORTBET = 647;
  int EASY_TERMINAL = 17;
  int ANINDA_BANK_TRANSFER = 395;
  /**
   * MONE_BANK and BANK_TRANSFER_SPORTBET share the value 647, so a comparison cannot tell them
   * apart and a switch cannot list both as separate cases.
   */
  int MONE_BANK = 647;
  int ATM = 33;
  int EXPRESS_QR = 177;
  int DIRECTA_24 = 561;
  int PAY_GIGA = 145;
  int PARDAKHT = 204;
  int CARD_2_CARD = 152;
  int JET_ANINDA = 369;
  int HAVALE_LIE_PARA = 278;
  int GO_PAY_PRO = 295;
  int TINKOFF_PAY = 759;
  int INTER_KASSA = 44;
  int INTER_KASSA_DEPOSIT = 195;
  int HAY_POST = 32;
  int ACC_BANK = 56;

}
