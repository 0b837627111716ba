package app.newsdetails

/** The news details screen's effect: the news [newsId] was opened, and so read. */
data class NewsWasRead(@JvmField val newsId: String)
