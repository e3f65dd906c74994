/*
 * Orders three kinds of list by fixed multi-key comparisons. Bonuses are also filtered first,
 * dropping duplicates and entries whose factor is not positive.
 */
@file:JvmName("StakeGroupUtils")

package app.util

import app.jalvedor.model.BonusEntry
import com.selvetia.totogaming.model.websocket.data.response.PeriodData
import com.selvetia.totogaming.model.websocket.data.response.Stake

fun sortBonuses(bonuses: List<BonusEntry>): List<BonusEntry> {
    var sorted = bonuses.distinct().filter { it.factor > 0 }
    // Zero-id removal and reordering apply only when more than one bonus remains, so a lone id-0
    // entry survives. sortedBy is stable and false precedes true, so default entries go last.
    if (sorted.size > 1) {
        sorted = sorted.filter { it.id != 0 }.sortedBy { it.isDefault }
    }
    return sorted
}

fun sortStakes(stakes: List<Stake>): List<Stake> =
    stakes.sortedWith(
        compareBy<Stake> { it.order }
            .thenBy { it.stakeTypeId }
            .thenBy { it.orderingId }
            .thenBy { it.stakeOrderingId }
            .thenBy { it.stakeCode }
    )

fun sortPeriods(periods: List<PeriodData>): List<PeriodData> =
    periods.sortedWith(
        compareBy<PeriodData> { it.order }
            .thenBy { it.matchPeriodTypeId }
            .thenBy { it.peroidIdForSort }
            .thenComparator { first, second -> first.periodName.compareTo(second.periodName) }
    )
