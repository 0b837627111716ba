package news.model;

import java.time.ZonedDateTime;
import java.util.Objects;

/**
 * One news entry as the list fetcher (news.NewsListFetcher) reads it from the server: its id,
 * title, publication date and whether the user has read it.
 */
public final class NewsItem {
    public final String id;
    public final String title;
    public final ZonedDateTime date;
    public final boolean isRead;

    public NewsItem(String id, String title, ZonedDateTime date, boolean isRead) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.isRead = isRead;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsItem)) return false;
        NewsItem item = (NewsItem) other;
        return isRead == item.isRead && Objects.equals(id, item.id) && Objects.equals(title, item.title) && Objects.equals(date, item.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, date, isRead);
    }

    @Override
    public String toString() {
        return "NewsItem(id=" + id + ", title=" + title + ", date=" + date + ", isRead=" + isRead + ")";
    }
}
