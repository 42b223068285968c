package unnamed

/**
 * Stands for an AppLovin SDK-internal ad type that CallbackAdapter's (never constructed) kind 9
 * casts its target to before handing it to the AppLovin stand-in. Type only.
 */
interface AdDataSource
