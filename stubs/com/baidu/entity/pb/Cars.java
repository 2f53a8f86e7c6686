/* Stand-in for the Baidu Navi SDK (its internals are not served here): the protobuf message of
 * a car route, of which only a step's instructions are read (empty, as an unset protobuf string). */
package com.baidu.entity.pb;

public class Cars {
    public static class Content {
        public static class Steps {
            public String getInstructions() {
                return "";
            }
        }
    }
}
