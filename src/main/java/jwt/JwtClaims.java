/*
 * Holds JWT claims in an insertion-ordered map and converts between that map and JSON. parse reads
 * a JSON object and turns the registered claims into typed values: aud becomes a list of strings,
 * exp/iat/nbf become Date objects, and iss/sub/jti become strings. toClaimsMap turns these back
 * into JSON-ready values, and toString serializes that map. getAudience type-checks aud when it is
 * read, so a list built through the constructor with the wrong contents only fails at that point.
 */
package jwt;

import toggles.LocationDataEvent;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.json4.JsonObject;
import app.json4.JsonSupport;

public final class JwtClaims implements Serializable {
    public final LinkedHashMap claims = new LinkedHashMap();

    static {
        HashSet registeredNames = new HashSet();
        registeredNames.add("iss");
        registeredNames.add("sub");
        registeredNames.add("aud");
        registeredNames.add("exp");
        registeredNames.add("nbf");
        registeredNames.add("iat");
        registeredNames.add("jti");
        Collections.unmodifiableSet(registeredNames);
    }

    /**
     * Copies the given entries, so later changes to the caller's map do not reach these claims.
     */
    public JwtClaims(Map claims) {
        this.claims.putAll(claims);
    }

    /**
     * Walks every key of the parsed object, converts the seven registered names, and copies any
     * other value unchanged.
     */
    public static JwtClaims parse(String s) throws ParseException {
        JsonObject jsonObject = LocationDataEvent.parseObject(-1, s);
        Map parsedClaims = new LinkedHashMap();
        Iterator iterator = jsonObject.keySet().iterator();
        while(iterator.hasNext()) {
            String name = (String)iterator.next();
            switch(name) {
                case "aud": {
                    Object audValue = jsonObject.get("aud");
                    List audience;
                    // A single string audience is wrapped in a one-element list, so callers always
                    // see aud as a list.
                    if(audValue instanceof String) {
                        audience = new ArrayList();
                        audience.add(LocationDataEvent.getValue(jsonObject, "aud", String.class));
                    }
                    else if(audValue instanceof List) {
                        audience = LocationDataEvent.getStringList("aud", jsonObject);
                    }
                    else {
                        // An explicit JSON null is kept as a null entry. Any other non-string,
                        // non-list value leaves aud out entirely.
                        if(audValue == null) {
                            parsedClaims.put("aud", null);
                        }
                        break;
                    }
                    parsedClaims.put("aud", audience);
                    break;
                }
                case "exp": {
                    // JWT times are seconds since the epoch, while Date takes milliseconds, so 60
                    // becomes 60000.
                    parsedClaims.put("exp", new Date(LocationDataEvent.getLong("exp", jsonObject) * 1000L));
                    break;
                }
                case "iat": {
                    parsedClaims.put("iat", new Date(LocationDataEvent.getLong("iat", jsonObject) * 1000L));
                    break;
                }
                case "iss": {
                    parsedClaims.put("iss", LocationDataEvent.getValue(jsonObject, "iss", String.class));
                    break;
                }
                case "jti": {
                    parsedClaims.put("jti", LocationDataEvent.getValue(jsonObject, "jti", String.class));
                    break;
                }
                case "nbf": {
                    parsedClaims.put("nbf", new Date(LocationDataEvent.getLong("nbf", jsonObject) * 1000L));
                    break;
                }
                case "sub": {
                    parsedClaims.put("sub", LocationDataEvent.getValue(jsonObject, "sub", String.class));
                    break;
                }
                default: {
                    parsedClaims.put(name, jsonObject.get(name));
                }
            }
        }
        return new JwtClaims(parsedClaims);
    }

    /**
     * Returns null when aud is absent or null. Otherwise it returns a read-only copy and throws
     * ParseException if aud is not a List or holds a non-String.
     */
    public final List getAudience() throws ParseException {
        List audience;
        LinkedHashMap claims = this.claims;
        String[] values = null;
        if(claims.get("aud") != null) {
            try {
                audience = (List)claims.get("aud");
            }
            catch(ClassCastException e) {
                throw new ParseException("The aud claim is not a list / JSON array", 0);
            }
            // The elements are copied into a new array, so the returned list does not follow later
            // changes to the stored list.
            values = new String[audience.size()];
            for(int i = 0; i < values.length; ++i) {
                try {
                    values[i] = (String)audience.get(i);
                }
                catch(ClassCastException e) {
                    throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
                }
            }
        }
        return values == null ? null : Collections.unmodifiableList(Arrays.asList(values));
    }

    /**
     * Builds a plain HashMap for JSON output, so insertion order is not kept. Entries with null
     * values are dropped, except that aud is handled separately.
     */
    public final HashMap toClaimsMap() {
        HashMap result = new HashMap();
        LinkedHashMap claims = this.claims;
        for(Object entry: claims.entrySet()) {
            // Dates go back to whole seconds by integer division, so 1500 ms becomes 1.
            if(((Map.Entry)entry).getValue() instanceof Date) {
                result.put(((Map.Entry)entry).getKey(), ((Date)((Map.Entry)entry).getValue()).getTime() / 1000L);
            }
            else if("aud".equals(((Map.Entry)entry).getKey())) {
                Object audValue = claims.get("aud");
                List audience;
                resolved: {
                    // A bare string, possible when the map came through the constructor, is
                    // treated as a one-element list.
                    if(audValue instanceof String) {
                        audience = Collections.singletonList(((String)audValue));
                    }
                    else {
                        try {
                            audience = this.getAudience();
                            if(audience != null) {
                                break resolved;
                            }
                        }
                        catch(ParseException e) {
                        }
                        // A missing or badly typed audience falls back to an empty list, so aud is
                        // omitted from the output instead of an exception being thrown.
                        audience = Collections.EMPTY_LIST;
                    }
                }
                if(audience != null && !audience.isEmpty()) {
                    // A single audience is written as a plain string, so ["a"] becomes "a", while
                    // ["a","b"] stays an array.
                    if(audience.size() == 1) {
                        result.put("aud", audience.get(0));
                    }
                    else {
                        ArrayList audienceCopy = new ArrayList();
                        audienceCopy.addAll(audience);
                        result.put("aud", audienceCopy);
                    }
                }
            }
            else if(((Map.Entry)entry).getValue() != null) {
                result.put(((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Equality compares only the claim maps, so stored Dates and lists must match for two
        // instances to be equal.
        return o instanceof JwtClaims ? Objects.equals(this.claims, ((JwtClaims)o).claims) : false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.claims});
    }

    @Override
    public final String toString() {
        // Serializes the converted map, so times appear as epoch seconds and a single audience
        // appears as a string.
        return JsonObject.toJsonString(this.toClaimsMap(), JsonSupport.DEFAULT_OPTIONS);
    }
}
