package app.home.tax;

/**
 * Load state of the home screen's banner: NotLoaded before the first load, Loading and Refreshing
 * while one runs, then Loaded or Failed.
 */
public interface HomeLoadState {}
