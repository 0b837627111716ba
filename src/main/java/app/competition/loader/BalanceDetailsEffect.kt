package app.competition.loader

/** A side effect of the balance details screen, which its fragment handles (the balancedetails.* effects). */
interface BalanceDetailsEffect
