package unnamed

/**
 * Stands for the Facebook SDK's internal purchase-history query task that DispatchRunnable (never
 * constructed) casts an argument to before handing it to the Facebook stand-in. Type only.
 */
interface QueryPurchaseHistoryRunnable : Runnable
