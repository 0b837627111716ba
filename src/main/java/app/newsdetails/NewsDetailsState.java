package app.newsdetails;

import app.support.AppUtilsKt;

/**
 * State of the news details screen: the article's HTML once it is loaded, and whether it is still
 * loading.
 */
public final class NewsDetailsState {
    public final String content;
    private final boolean isLoading;

    public NewsDetailsState(String content, boolean isLoading) {
        this.content = content;
        this.isLoading = isLoading;
    }

    // Each set bit of the mask keeps the current value: 1 for content, 2 for isLoading.
    public static NewsDetailsState copyOf(NewsDetailsState state, String content, boolean isLoading, int mask) {
        if ((mask & 1) != 0) {
            content = state.content;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        return new NewsDetailsState(content, isLoading);
    }

    public final String getContent() {
        return content;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsDetailsState)) {
            return false;
        }
        NewsDetailsState state = (NewsDetailsState) other;
        return AppUtilsKt.equalsNullable(content, state.content) && isLoading == state.isLoading;
    }

    @Override
    public final int hashCode() {
        return (content == null ? 0 : content.hashCode()) * 31 + Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return "NewsDetailsState(content=" + content + ", isLoading=" + isLoading + ")";
    }
}
