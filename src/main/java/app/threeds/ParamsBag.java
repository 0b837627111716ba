/*
 * String values stored and looked up by a group and name pair.
 */
package app.threeds;

public interface ParamsBag {

    void addParam(String group, String name, String value);

    String getParamValue(String group, String name);
}
