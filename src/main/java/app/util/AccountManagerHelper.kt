/*
 * Returns the first device account of one fixed account type, or null when none exists.
 */
package app.util

import android.accounts.Account
import android.accounts.AccountManager

fun AccountManager.findAccount(): Account?
{
    val accounts = getAccountsByType("com.Jambobet.sport")
    return accounts.firstOrNull {it.type == "com.Jambobet.sport"}

}
