/*
 * Exposes the cloud-to-device message permission name as a string constant.
 */
package com.lanveria.gree_en;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="net.talveren.platformsample.permission.C2D_MESSAGE";
    }
}
