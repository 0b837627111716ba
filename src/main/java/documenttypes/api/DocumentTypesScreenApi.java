/*
 * An empty interface that extends BaseApi and adds no members of its own.
 */
package documenttypes.api;

import base.BaseApi;

public interface DocumentTypesScreenApi extends BaseApi {}
