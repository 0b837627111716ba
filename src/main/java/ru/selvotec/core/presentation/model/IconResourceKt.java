/*
 * Extension helper that wraps a non-null URL string in an IconResource.UrlSource.
 */
package ru.selvotec.core.presentation.model;

import app.support.AppUtilsKt;

public abstract class IconResourceKt {
   public static final IconResource.UrlSource toUrlSource(String url) {
      AppUtilsKt.checkNotNullParameter(url, "<this>");
      return new IconResource.UrlSource(url);
   }
}
