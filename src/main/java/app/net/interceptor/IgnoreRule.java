package app.net.interceptor;

import ru.selvotec.core.data.api.interceptor.CompanyIdInterceptor$IgnoreRule$Target;

/**
 * A request that goes out without the company id: its path, and optionally its method and the
 * build in which the rule applies (null: any).
 */
public final class IgnoreRule {
    public final String path;
    public final String method;
    public final CompanyIdInterceptor$IgnoreRule$Target target;

    public IgnoreRule(String path) {
        this(path, null, null);
    }

    public IgnoreRule(String path, String method, CompanyIdInterceptor$IgnoreRule$Target target) {
        this.path = path;
        this.method = method;
        this.target = target;
    }

    /** Whether a request with this path and method, in a build of the given kind, is ignored. */
    public boolean matches(String requestPath, String requestMethod, CompanyIdInterceptor$IgnoreRule$Target build) {
        return requestPath.endsWith(path)
                && (method == null || method.equalsIgnoreCase(requestMethod))
                && (target == null || target == build);
    }
}
