package news.model;

import java.util.Objects;

/**
 * One news entry opened on its own (news.NewsDetailsFetcher): its id and its content, the text
 * that the details screen shows.
 */
public final class NewsDetails {
    public final String id;
    public final String content;

    public NewsDetails(String id, String content) {
        this.id = id;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsDetails)) return false;
        NewsDetails details = (NewsDetails) other;
        return Objects.equals(id, details.id) && Objects.equals(content, details.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, content);
    }

    @Override
    public String toString() {
        return "NewsDetails(id=" + id + ", content=" + content + ")";
    }
}
