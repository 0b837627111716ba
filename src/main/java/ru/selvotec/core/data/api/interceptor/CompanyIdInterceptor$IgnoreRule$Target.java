package ru.selvotec.core.data.api.interceptor;

/**
 * The builds of the app in which an ignore rule of the company id interceptor applies: the stock
 * app (several companies) or a single-brand build.
 */
public enum CompanyIdInterceptor$IgnoreRule$Target {
    STOCK,
    BRAND
}
