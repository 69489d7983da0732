// Stand-in for Bytedance's Nano (ad/device-id helper of a vendor ad SDK, not served here): a
// service that is not rebuilt. n() returns the 24-value data block that identifies this install;
// without the SDK's device reading it is random, fixed for the life of the process.
package com.bytedance.ad.common.interal;

import java.security.SecureRandom;

public class Nano {

    private static final int[] DATA = new int[24];

    static {
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < DATA.length; i++) {
            DATA[i] = random.nextInt();
        }
    }

    public int[] n() {
        return DATA.clone();
    }
}
