package androidx.recyclerview.widget;

import homeaccountmapping.HomeAccountMapper;
import java.util.List;

/**
 * A compiled helper whose kind picks its role; kind 2 (the balance screens' operations mapper) makes
 * the list's rows of applications, as the home's applications mapper does.
 */
public final class h2_2 {
    public final int kind;

    public h2_2(int kind) {
        this.kind = kind;
    }

    public final List mapItems(List applications) {
        return new HomeAccountMapper.ApplicationsMapper().map(applications);
    }
}
