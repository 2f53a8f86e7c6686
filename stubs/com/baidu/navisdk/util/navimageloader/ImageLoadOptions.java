/* Stand-in for the Baidu Navi SDK (its internals are not served here): the options of an
 * image load. */
package com.baidu.navisdk.util.navimageloader;

public class ImageLoadOptions {
    public static class ImageLoadOptionsBuilder {
        public ImageLoadOptionsBuilder setDefaultImageRes(int res) {
            return this;
        }

        public ImageLoadOptionsBuilder setErrorImageRes(int res) {
            return this;
        }

        public ImageLoadOptions build() {
            return new ImageLoadOptions();
        }
    }
}
