package news.model;

import java.util.Objects;

/**
 * One news entry opened on its own (news.NewsDetailsFetcher): its title and its content, the text
 * that the details screen shows.
 */
public final class NewsDetails {
    public final String title;
    public final String content;

    public NewsDetails(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsDetails)) return false;
        NewsDetails details = (NewsDetails) other;
        return Objects.equals(title, details.title) && Objects.equals(content, details.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, content);
    }

    @Override
    public String toString() {
        return "NewsDetails(title=" + title + ", content=" + content + ")";
    }
}
