/* Stand-in for the Baidu Trace SDK's trace (com.baidu.trace; not served): a service and an entity. */
package com.baidu.trace;

public class Trace {
    private final String entityName;

    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }
}
