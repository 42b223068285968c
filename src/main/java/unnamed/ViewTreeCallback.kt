package unnamed

/**
 * Stands for an AppLovin SDK-internal view-tree listener that DeferredTask2 (never constructed)
 * casts an argument to before handing it to the AppLovin stand-in. Type only.
 */
interface ViewTreeCallback
