/*
 * Stores string parameters by group, then by name, in a two-level map. addParam creates a group
 * the first time it is used, getParamValue reads without creating one, and removeParam deletes a
 * name and drops its group once it is empty. All three public methods are synchronized on the
 * instance and throw ThreeDsException for a null group or name; addParam also rejects a null
 * value.
 */
package ru.lorvimex.tds.sdk.service;

import app.threeds.ParamsBag;
import threeds.ThreeDsException;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of {@link ParamsBag}.
 */
public final class ConfigParameters implements ParamsBag {
    /**
     * Parameters map: groupName -> paramName -> paramValue.
     */
    public final Map<String, Map<String, String>> groups = new HashMap<>();

    /**
     * Throws if group == {@code null} or name == {@code null}.
     *
     * @param group group name
     * @param name  parameter name
     */
    private void checkGroupParamName(String group, String name) {
        if (group == null) {
            throw new ThreeDsException("Group can not be null");
        }

        if (name == null) {
            throw new ThreeDsException("Parameter name can not be null");
        }
    }

    @Override
    public synchronized void addParam(String group, String name, String value) {
        checkGroupParamName(group, name);
        if (value == null) {
            throw new ThreeDsException("Parameter value can not be null");
        }
        // Adding a name that already exists in the group replaces its value.
        getGroupMap(group, true).put(name, value);
    }

    /**
     * With create false, a missing group gives null instead of a new map, so reads and removals
     * never add groups.
     */
    private Map<String, String> getGroupMap(String group, boolean create) {
        final Map<String, String> res;
        if (groups.containsKey(group)) {
            res = groups.get(group);
        } else if (create) {
            res = new HashMap<>();
            groups.put(group, res);
        } else {
            res = null;
        }
        return res;
    }

    @Override
    public synchronized String getParamValue(String group, String name) {
        checkGroupParamName(group, name);

        Map<String, String> gr = getGroupMap(group, false);
        // A missing group and a missing name both give null, just as a name that was never added
        // does.
        return (gr != null ? gr.get(name) : null);
    }

    @SuppressWarnings("UnusedReturnValue")
    public synchronized String removeParam(String group, String name) {
        checkGroupParamName(group, name);

        String res = null;
        Map<String, String> gr = getGroupMap(group, false);
        if (gr != null) {
            res = gr.remove(name);
            // Example: if "common" holds only "sdkAppId", removing that name empties the inner
            // map, so the "common" key itself is removed and later lookups find no group.
            if (gr.size() == 0) {
                groups.remove(group);
            }
        }
        return res;
    }
}
