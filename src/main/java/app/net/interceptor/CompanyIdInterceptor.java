package app.net.interceptor;

import java.io.IOException;
import java.util.List;

import app.scan.SingleBrandKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import prefs.AppPrefs;
import ru.selvotec.core.data.api.interceptor.CompanyIdInterceptor$IgnoreRule$Target;

/**
 * Names the selected company on each request (the Company-Id header), so that the server answers
 * for that company. No company selected yet (id 0) or a request that an ignore rule matches goes
 * out as it is.
 */
public final class CompanyIdInterceptor implements Interceptor {
    public static final String HEADER = "Company-Id";

    public final AppPrefs prefs;
    public final List<IgnoreRule> ignoreRules;

    public CompanyIdInterceptor(AppPrefs prefs, List<IgnoreRule> ignoreRules) {
        this.prefs = prefs;
        this.ignoreRules = ignoreRules;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long companyId = prefs.getCompanyId();
        CompanyIdInterceptor$IgnoreRule$Target build = SingleBrandKt.isSingleBrand()
                ? CompanyIdInterceptor$IgnoreRule$Target.BRAND
                : CompanyIdInterceptor$IgnoreRule$Target.STOCK;
        if (companyId == 0L) {
            return chain.proceed(request);
        }
        String path = request.url().encodedPath();
        for (IgnoreRule rule : ignoreRules) {
            if (rule.matches(path, request.method(), build)) {
                return chain.proceed(request);
            }
        }
        return chain.proceed(request.newBuilder().header(HEADER, String.valueOf(companyId)).build());
    }
}
