package newslist;

/**
 * The news list's effects: a news' details open (NavigatedToNewsDetails), or every news was
 * marked read (NoNewsNavigation).
 */
public interface NewsNavigation {
}
